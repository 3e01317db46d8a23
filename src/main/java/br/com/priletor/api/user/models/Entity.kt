/*
 * Holds an entity's id, names and logo URL as nullable fields, with a hand-written toString in the
 * generated data class format.
 */
package br.com.priletor.api.user.models

data class Entity(
	val id: Int? = null,
	val name: String? = null,
	val socialName: String? = null,
	val logoUrl: String? = null
) {
	override fun toString(): String {
		return StringBuilder("Entity(id=").append(id).append(", name=").append(name)
			.append(", socialName=").append(socialName).append(", logoUrl=")
			.append(logoUrl).append(')').toString()
	}
}

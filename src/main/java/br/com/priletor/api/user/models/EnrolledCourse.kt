/*
 * Holds one enrollment record as a data class whose every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields, even none. equals, hashCode, copy
 * and componentN are generated from all constructor properties, while toString is written by hand.
 * The nested Entity prints through its own toString.
 */
package br.com.priletor.api.user.models

import java.util.Date

/**
 * Equality compares every property, including entity, which is itself a data class and so compares
 * by value.
 */
data class EnrolledCourse(
	val entity: Entity? = null,
	val profileName: String? = null,
	val pedagogicalProfileName: String? = null,
	val pedagogicalProfileId: Int? = null,
	val pedagogicalProjectId: Int? = null,
	val displayName: String? = null,
	val planner: Int? = null,
	val enrollmentId: Int? = null,
	val enrollmentEntityId: Int? = null,
	val begginingDate: Date? = null,
	val endDate: Date? = null,
	val enrollmentEvolutionId: Int? = null,
	val enrollmentEvolutionName: String? = null,
	val enrollmentSituationId: Int? = null,
	val enrollmentSituationName: String? = null,
	val profileSituationName: String? = null,
	val isBlocked: Boolean? = null,
	val courseUrl: String? = null,
	val newPortal: Boolean? = null,
	val appAccess: Boolean? = null,
	val portalUrl: String? = null,
	val newPortalUrl: String? = null,
	val directAccessUrl: String? = null
) {
	/**
	 * Keeps the generated name=value layout in declaration order; a null property prints as null
	 * because StringBuilder.append writes that text for a null reference.
	 */
	override fun toString(): String {
		return StringBuilder("EnrolledCourse(entity=").append(entity).append(", profileName=")
			.append(profileName).append(", pedagogicalProfileName=").append(pedagogicalProfileName)
			.append(", pedagogicalProfileId=").append(pedagogicalProfileId).append(", pedagogicalProjectId=")
			.append(pedagogicalProjectId).append(", displayName=").append(displayName).append(", planner=")
			.append(planner).append(", enrollmentId=").append(enrollmentId).append(", enrollmentEntityId=")
			.append(enrollmentEntityId).append(", begginingDate=").append(begginingDate).append(", endDate=")
			.append(endDate).append(", enrollmentEvolutionId=").append(enrollmentEvolutionId)
			.append(", enrollmentEvolutionName=").append(enrollmentEvolutionName).append(", enrollmentSituationId=")
			.append(enrollmentSituationId).append(", enrollmentSituationName=").append(enrollmentSituationName)
			.append(", profileSituationName=").append(profileSituationName).append(", isBlocked=").append(isBlocked)
			.append(", courseUrl=").append(courseUrl).append(", newPortal=").append(newPortal).append(", appAccess=")
			.append(appAccess).append(", portalUrl=").append(portalUrl).append(", newPortalUrl=").append(newPortalUrl)
			.append(", directAccessUrl=").append(directAccessUrl).append(')').toString()
	}
}

/*
 * Wraps plain integer entity ids as Entity objects that carry only an id. mapList is used by
 * AuthenticationDomainMapper for the user's entity list.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.models.Entity
import retrofit2.Converter
import okhttp3.ResponseBody

class IntEntityDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<Int?, Entity?>(apiConverter) {

	/**
	 * A null or empty input gives an empty list. The Int elements are non-null, so every id gives
	 * exactly one Entity.
	 */
	fun mapList(entitiesResponse: List<Int>?): List<Entity> {

		val entities = mutableListOf<Entity>()

		if (!entitiesResponse.isNullOrEmpty()) for (entity in entitiesResponse) toDomainModel(entity)?.let { entities.add(it) }

		return entities
	}

	override fun toDomainModel(response: Int?): Entity? {

		val entity: Entity?

		entity = if (response != null) {

			Entity(id = response)

		} else { null }

		return entity
	}
}

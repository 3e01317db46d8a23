/*
 * Pulls the entity fields (id, name, social name, logo URL) out of an enrolled-course response
 * into an Entity. A null response gives null.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.EnrolledCourseResponse
import br.com.priletor.api.user.models.Entity
import retrofit2.Converter
import okhttp3.ResponseBody

class EntityDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
		DomainMapper<EnrolledCourseResponse?, Entity?>(apiConverter) {

	override fun toDomainModel(response: EnrolledCourseResponse?): Entity? {

		val entity: Entity?

		if (response != null) {

			// Only the four entity-prefixed fields are read; every course-specific field is
			// ignored.
			entity = Entity(
					id = response.entityId,
					name = response.entityName,
					socialName = response.entitySocialName,
					logoUrl = response.entityLogoUrl
			)

		} else { entity = null }

		return entity
	}
}

package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.EnrolledCourseResponse
import br.com.priletor.api.user.models.EnrolledCourse
import retrofit2.Converter
import okhttp3.ResponseBody

class EnrolledCourseDomainMapper(
	apiConverter: Converter<ResponseBody, ApiResponse>,
	private val entityDomainMapper: EntityDomainMapper) :
	DomainMapper<EnrolledCourseResponse?, EnrolledCourse?>(apiConverter) {

	fun mapList(enrolledCoursesResponse: List<EnrolledCourseResponse?>?): List<EnrolledCourse> {

		val enrolledCourses = mutableListOf<EnrolledCourse>()

		if (!enrolledCoursesResponse.isNullOrEmpty()) { for (courses in enrolledCoursesResponse) toDomainModel(courses)?.let { enrolledCourses.add(it) } }

		return enrolledCourses
	}

	override fun toDomainModel(response: EnrolledCourseResponse?): EnrolledCourse? {

		val enrolledCourse: EnrolledCourse?

		if (response != null) {

			// The whole response is passed to EntityDomainMapper, which reads only its entity
			// fields. Because response is non-null here, the entity is never null.
			enrolledCourse = EnrolledCourse(
				entity = entityDomainMapper.toDomainModel(response),
				profileName = response.profileName,
				pedagogicalProfileName = response.pedagogicalProfileName,
				pedagogicalProfileId = response.pedagogicalProfileId,
				pedagogicalProjectId = response.pedagogicalProjectId,
				displayName = response.displayName,
				planner = response.planner,
				enrollmentId = response.enrollmentId,
				enrollmentEntityId = response.enrollmentEntityId,
				begginingDate = response.begginingDate,
				endDate = response.endDate,
				enrollmentEvolutionId = response.enrollmentEvolutionId,
				enrollmentEvolutionName = response.enrollmentEvolutionName,
				enrollmentSituationId = response.enrollmentSituationId,
				enrollmentSituationName = response.enrollmentSituationName,
				profileSituationName = response.profileSituationName,
				isBlocked = response.isBlocked == SERVER_BOOLEAN_TRUE,
				courseUrl = response.courseUrl,
				newPortal = response.newPortal == SERVER_BOOLEAN_TRUE,
				appAccess = response.appAccess == SERVER_BOOLEAN_TRUE,
				portalUrl = response.portalUrl,
				newPortalUrl = response.newPortalUrl,
				directAccessUrl = response.directAccessUrl
			)

		} else { enrolledCourse = null }

		return enrolledCourse
	}

	/**
	 * The string a server field must equal to be read as true.
	 */
	companion object { const val SERVER_BOOLEAN_TRUE = "1" }
}

/*
 * Builds the User domain object from an authentication response. It combines the token and the
 * nested user fields, then uses IntEntityDomainMapper to map entity ids and
 * EnrolledCourseDomainMapper to map the enrolled courses. The course list is split by its
 * consulting flag into courses and consultings.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.AuthenticationResponse
import br.com.priletor.api.user.models.User
import retrofit2.Converter
import okhttp3.ResponseBody

class AuthenticationDomainMapper(
	apiConverter: Converter<ResponseBody, ApiResponse>,
	private val intEntityDomainMapper: IntEntityDomainMapper,
	private val enrolledCourseDomainMapper: EnrolledCourseDomainMapper) :
	DomainMapper<AuthenticationResponse?, User>(apiConverter) {

	override fun toDomainModel(response: AuthenticationResponse?): User? {

		val user: User?

		if (response != null) {

			// If response.user is null, every field read from it becomes null and isActive becomes
			// false, but the token and the three lists are still built. The lists come out empty
			// when their source is null, because the filter then yields null and mapList returns
			// an empty list for null.
			user = User(
				token = response.token,
				id = response.user?.id,
				username = response.user?.login,
				fullName = response.user?.fullName,
				parentId = response.user?.parentId,
				isActive = response.user?.isActive == "1",
				cpf = response.user?.cpf,
				avatarUrl = response.user?.avatarUrl,
				avatarUrls3 = response.user?.avatarUrls3,
				entities = intEntityDomainMapper.mapList(response.entities),
				enrolledCourses = enrolledCourseDomainMapper.mapList(response.enrolledCourses?.filter {
					// Only consulting == 0 goes here and only 1 goes to enrolledConsultings. Null or
					// any other value is left out of both lists.
					it.consulting != null && it.consulting == 0
				}),
				enrolledConsultings = enrolledCourseDomainMapper.mapList(response.enrolledCourses?.filter {
					it.consulting != null && it.consulting == 1
				}),
				dRest = response.user?.dRest,
				sTmp = response.user?.sTmp
			)

		} else {
			user = null
		}

		return user
	}
}

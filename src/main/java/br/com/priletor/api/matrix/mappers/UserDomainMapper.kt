/*
 * Maps a list of user API responses to User objects, one per entry and in the same order, copying
 * idMatricula, idPedagogicalProject, endDate and id. A null list gives null, and an empty list
 * gives an empty list.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.UserResponse
import br.com.priletor.api.user.models.User
import retrofit2.Converter
import okhttp3.ResponseBody

class UserDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<List<UserResponse>, List<User>>(apiConverter) {
    override fun toDomainModel(response: List<UserResponse>?): List<User>? {
        return response?.map {
            User(
                idMatricula = it.idMatricula,
                idPedagogicalProject = it.idPedagogicalProject,
                endDate = it.endDate,
                id = it.id
            )
        }
    }
}

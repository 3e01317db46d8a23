/*
 * Maps one consulting class response to a ConsultingClass that holds its name, class id and
 * favorite flag. ConsultingModulesDomainMapper uses it for each class.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingClassResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingClass
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingClassesDomaingMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
    DomainMapper<ConsultingClassResponse, ConsultingClass>(apiConverter) {
    override fun toDomainModel(response: ConsultingClassResponse?): ConsultingClass? {
        // A null input returns null, which the module mapper's mapNotNull then drops.
        return response?.let {
            ConsultingClass(it.name, it.classId, it.isFavorite)
        }
    }

}

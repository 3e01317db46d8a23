/*
 * Converts a module response into ConsultingModules with its name and its classes. Each class is
 * mapped by ConsultingClassesDomaingMapper.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingModulesResponse
import br.com.priletor.app.main.home.consulting.models.ConsultingModules
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingModulesDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val consultingClassesDomainMapper: ConsultingClassesDomaingMapper
) : DomainMapper<ConsultingModulesResponse, ConsultingModules>(apiConverter) {
    override fun toDomainModel(response: ConsultingModulesResponse?): ConsultingModules? {
        return response?.let {
            ConsultingModules(
                    it.name,
                    it.classes.mapNotNull { consultingClass -> consultingClassesDomainMapper.toDomainModel(consultingClass) }
            )
        }
    }
}

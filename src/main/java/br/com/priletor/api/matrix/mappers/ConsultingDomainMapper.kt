/*
 * Converts a single consulting response into a Consulting. It copies the identifiers, coordinator,
 * name and dates, maps the schedule through ScheduleDomainMapper and maps each content item
 * through ConsultingContentDomainMapper.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.ConsultingResponse
import br.com.priletor.app.main.home.consulting.models.Consulting
import retrofit2.Converter
import okhttp3.ResponseBody

class ConsultingDomainMapper(
        apiConverter: Converter<ResponseBody, ApiResponse>,
        private val consultingContentMapper: ConsultingContentDomainMapper,
        private val scheduleDomainMapper: ScheduleDomainMapper
) : DomainMapper<ConsultingResponse, Consulting>(apiConverter) {


    override fun toDomainModel(response: ConsultingResponse?): Consulting? {
        return response?.let {
            Consulting(
                    idMatricula = it.idMatricula,
                    id = it.id,
                    coordinatorId = it.coordinatorId,
                    coordinatorName = it.coordinatorName,
                    schedule = scheduleDomainMapper.toDomainModel(it.schedule),
                    name = it.name,
                    content = it.content.mapNotNull { content ->
                        consultingContentMapper.toDomainModel(content)
                    },
                    startDate = it.startDate,
                    endDate = it.endDate
            )
        }
    }
}

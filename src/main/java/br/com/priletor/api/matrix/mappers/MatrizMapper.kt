/*
 * Builds one Matriz per item of a list of API responses, each holding its idMatricula, its endDate
 * and an optional PedagogicalProject. The project is assembled inline rather than through
 * PedagogicalProjectDomainMapper, with subjects converted by SubjectDomainMapper and the item's
 * endDate and idMatricula also copied into the project. A null list yields null.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.MatrizResponse
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.app.main.home.course.models.Matriz
import retrofit2.Converter
import okhttp3.ResponseBody

class MatrizMapper(apiConverter: Converter<ResponseBody, ApiResponse>,
                          private val subjectDomainMapper: SubjectDomainMapper) : DomainMapper<List<MatrizResponse>, List<Matriz>>(apiConverter) {
    override fun toDomainModel(response: List<MatrizResponse>?): List<Matriz>? {
        return response?.let {
            // The nested lets name the project and the subjects explicitly, so it still refers to
            // the MatrizResponse item, and it.endDate and it.idMatricula come from the outer
            // entry.
            it.map {
                // No project is built when the response has no project or no subjects
                val pedagogicalProject = it.pedagogicalProject?.let { pedagogicalProject ->
                    pedagogicalProject.subjects?.let { subjects ->
                                PedagogicalProject(
                                    pedagogicalProject.id,
                                    pedagogicalProject.name,
                                    pedagogicalProject.sambaUrl,
                                    pedagogicalProject.sambaAccessToken,
                                    pedagogicalProject.sambaProjectHash,
                                    subjects
                                        .mapNotNull { subject ->
                                            subjectDomainMapper.toDomainModel(
                                                subject
                                            )
                                        },
                                    it.endDate,
                                    it.idMatricula,
                                    planner = pedagogicalProject.planner
                                )
                    }
                }
                // A Matriz is produced for every item even when the project is null. An empty
                // subjects list still builds a project, with no subjects.
                Matriz(
                    pedagogicalProject = pedagogicalProject,
                    idMatricula = it.idMatricula,
                    endDate = it.endDate
                )
            }
        }
    }
}

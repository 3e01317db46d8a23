/*
 * Groups a pedagogical project with idMatricula and an end date; all three may be null and default
 * to null.
 */
package br.com.priletor.app.main.home.course.models

import br.com.priletor.api.matrix.models.PedagogicalProject
import java.util.Date

data class Matriz(
        val pedagogicalProject: PedagogicalProject? = null,
        val idMatricula: String? = null,
        val endDate: Date? = null
)

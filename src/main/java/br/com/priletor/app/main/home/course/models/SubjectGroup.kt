/*
 * Wraps a mutable subject list; each instance built without arguments gets its own fresh empty
 * list.
 */
package br.com.priletor.app.main.home.course.models

import br.com.priletor.api.matrix.models.Subject

data class SubjectGroup(
        val subjects: MutableList<Subject> = mutableListOf()
)

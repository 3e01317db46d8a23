/*
 * Groups modules in a mutable list that starts empty and can be appended to.
 */
package br.com.priletor.app.personalcourses.models

import br.com.priletor.api.matrix.models.Module

data class PersonalModuleGroup(
    val modules: MutableList<Module> = mutableListOf()
)

/*
 * Groups a named module with its list of ConsultingClass entries, both nullable.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingModules (
    val name: String? = null,
    val classes: List<ConsultingClass>? = null
)

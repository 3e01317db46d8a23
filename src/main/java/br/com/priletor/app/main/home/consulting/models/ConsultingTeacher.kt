/*
 * Carries a teacher's descriptive text fields, all nullable and null by default.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingTeacher(
    val name: String? = null,
    val curriculum: String? = null,
    val pictureUrl: String? = null,
    val gender: String? = null
)

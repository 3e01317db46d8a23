/*
 * Pairs a week number with a url, both nullable and defaulting to null.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingExams (
    val week: Int? = null,

    val url: String? = null
)

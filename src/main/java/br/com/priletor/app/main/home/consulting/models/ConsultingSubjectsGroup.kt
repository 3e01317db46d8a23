/*
 * Bundles subjects in a mutable list that starts empty, so callers can append entries.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingSubjectsGroup(
    val subjects: MutableList<ConsultingSubject> = mutableListOf()
)

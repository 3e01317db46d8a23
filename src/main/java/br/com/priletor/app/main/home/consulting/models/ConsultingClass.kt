/*
 * Holds one class's name, text id and favorite flag, each nullable.
 */
package br.com.priletor.app.main.home.consulting.models

data class ConsultingClass (
    val name:String? = null,
    val classId:String? = null,
    val isFavorite:Boolean? = null
)

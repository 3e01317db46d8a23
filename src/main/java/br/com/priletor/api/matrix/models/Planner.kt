/*
 * Wraps a single nullable planner URL string, null when not given.
 */
package br.com.priletor.api.matrix.models

data class Planner (
    val plannerURL: String? = null
)

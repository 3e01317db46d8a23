/*
 * Holds one nullable token string, null by default.
 */
package br.com.priletor.api.matrix.models

data class Token (
    var token: String? = null
)

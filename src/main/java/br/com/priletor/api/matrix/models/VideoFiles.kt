/*
 * Holds three optional strings (slide, theory and exercise), each null by default.
 */
package br.com.priletor.api.matrix.models

data class VideoFiles(
    val slide: String? = null,
    val theory: String? = null,
    val exercise: String? = null
)

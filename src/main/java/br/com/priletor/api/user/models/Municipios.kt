/*
 * Carries four nullable fields, each defaulting to null, so no argument is required.
 */
package br.com.priletor.api.user.models

data class Municipios(
        val id_municipio: Int? = null,
        val st_nomemunicipio: String? = null,
        val nu_codigoibge: Int? = null,
        val sg_uf: String? = null
)

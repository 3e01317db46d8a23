package br.com.priletor.api.user.apimodels

/**
 * A municipality of a UF, under the server's field names.
 */
data class MunicipiosResponse(
    val id_municipio: Int? = null,
    val st_nomemunicipio: String? = null,
    val nu_codigoibge: Int? = null,
    val sg_uf: String? = null
)

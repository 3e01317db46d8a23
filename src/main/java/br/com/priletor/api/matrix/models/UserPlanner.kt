/*
 * Plain holder of user and enrollment fields, each nullable and null by default.
 */
package br.com.priletor.api.matrix.models

data class UserPlanner(
    val st_nomecompleto: String? = null,
    val st_email: String? = null,
    val id_usuario: Int? = null,
    val st_senha: String? = null,
    val id_matricula: String? = null,
    val id_projetopedagogico: Int? = null
)

/*
 * Converts the user data response into the UserDados domain model and returns null when the
 * response is null. Each field is copied to the property of the same name, except dt_nascimento,
 * which is parsed from yyyy-MM-dd text into a Date, or left null when it is absent or cannot be
 * parsed.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.UserDadosResponse
import br.com.priletor.api.user.models.UserDados
import retrofit2.Converter
import okhttp3.ResponseBody
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserDadosDomainMapper(
    apiConverter: Converter<ResponseBody, ApiResponse>
) :
    DomainMapper<UserDadosResponse, UserDados>(apiConverter) {

    private fun parseDateOrNull(dateString: String?): Date? {
        // Null passes through as null; a string not matching yyyy-MM-dd also
        // yields null.
        return dateString?.let {
            // A fresh SimpleDateFormat is built on every call because instances are not
            // thread-safe, so none is shared between callers.
            try {
                // No time zone is set, so the result is midnight in the JVM default zone.
                // parse(String) ignores trailing text, so 1990-05-17T10:00 gives May 17, 1990. The
                // default lenient mode rolls 1990-13-01 over to January 1, 1991 instead of
                // failing.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }

    override fun toDomainModel(response: UserDadosResponse?): UserDados? {
        if (response == null) return null
        // Only dt_nascimento is transformed. Nulls in any other field pass straight through.
        return UserDados(
            id_usuario = response.id_usuario,
            st_nomecompleto = response.st_nomecompleto,
            st_cpf = response.st_cpf,
            id_entidade = response.id_entidade,
            dt_nascimento = parseDateOrNull(response.dt_nascimento),
            id_email = response.id_email,
            st_email = response.st_email,
            bl_emailpadrao = response.bl_emailpadrao,
            id_telefone = response.id_telefone,
            bl_telefonepadrao = response.bl_telefonepadrao,
            nu_telefone = response.nu_telefone,
            id_tipotelefone = response.id_tipotelefone,
            st_tipotelefone = response.st_tipotelefone,
            nu_ddd = response.nu_ddd,
            nu_ddi = response.nu_ddi,
            st_rg = response.st_rg,
            st_orgaoexpeditor = response.st_orgaoexpeditor,
            id_endereco = response.id_endereco,
            bl_enderecopadrao = response.bl_enderecopadrao,
            st_endereco = response.st_endereco,
            st_cep = response.st_cep,
            st_bairro = response.st_bairro,
            st_complemento = response.st_complemento,
            nu_numero = response.nu_numero,
            st_cidade = response.st_cidade,
            id_pais = response.id_pais,
            id_municipio = response.id_municipio,
            id_tipoendereco = response.id_tipoendereco,
            sg_uf = response.sg_uf,
            st_nomepais = response.st_nomepais,
            st_nomemunicipio = response.st_nomemunicipio,
            st_urlavatars3 = response.st_urlavatars3
        )
    }
}

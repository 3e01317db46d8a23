package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.UserDadosResponse
import br.com.priletor.api.user.models.UserDados
import e.j
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserDadosDomainMapper(
    apiConverter: j<ResponseBody, ApiResponse>
) :
    DomainMapper<UserDadosResponse, UserDados>(apiConverter) {

    /**
     * Dates are day-only, so the parsed Date falls at midnight in the default time zone. A fresh
     * SimpleDateFormat per call avoids sharing its mutable state.
     */
    private fun parseDateOrNull(dateString: String?): Date? {
        // Null passes through as null; a string not matching yyyy-MM-dd throws ParseException
        // instead of yielding null.
        return dateString?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }
    }

    override fun toDomainModel(response: UserDadosResponse?): UserDados? {
        if (response == null) return null
        // Fields are copied one to one from the snake_case response. Only dt_nascimento is
        // converted; every other value keeps its response type.
        return UserDados(
            idUsuario = response.id_usuario,
            stNomecompleto = response.st_nomecompleto,
            stCpf = response.st_cpf,
            idEntidade = response.id_entidade,
            dtNascimento = parseDateOrNull(response.dt_nascimento),
            idEmail = response.id_email,
            stEmail = response.st_email,
            blEmailpadrao = response.bl_emailpadrao,
            idTelefone = response.id_telefone,
            blTelefonepadrao = response.bl_telefonepadrao,
            nuTelefone = response.nu_telefone,
            idTipotelefone = response.id_tipotelefone,
            stTipotelefone = response.st_tipotelefone,
            nuDdd = response.nu_ddd,
            nuDdi = response.nu_ddi,
            stRg = response.st_rg,
            stOrgaoexpeditor = response.st_orgaoexpeditor,
            idEndereco = response.id_endereco,
            blEnderecopadrao = response.bl_enderecopadrao,
            stEndereco = response.st_endereco,
            stCep = response.st_cep,
            stBairro = response.st_bairro,
            stComplemento = response.st_complemento,
            nuNumero = response.nu_numero,
            stCidade = response.st_cidade,
            idPais = response.id_pais,
            idMunicipio = response.id_municipio,
            idTipoendereco = response.id_tipoendereco,
            sgUf = response.sg_uf,
            stNomepais = response.st_nomepais,
            stNomemunicipio = response.st_nomemunicipio,
            stUrlavatars3 = response.st_urlavatars3
        )
    }
}

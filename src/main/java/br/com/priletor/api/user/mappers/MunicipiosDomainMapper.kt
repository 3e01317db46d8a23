package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.MunicipiosResponse
import br.com.priletor.api.user.models.Municipios
import converter.ApiConverter
import okhttp3.ResponseBody

/**
 * Converts the municipality list, renaming the server's field names to the model's names.
 */
class MunicipiosDomainMapper(apiConverter: ApiConverter<ResponseBody?, ApiResponse?>) :
	DomainMapper<List<MunicipiosResponse>?, List<Municipios?>?>(apiConverter) {

	override fun toDomainModel(response: List<MunicipiosResponse>?): List<Municipios?>? {

		val mun : MutableList<Municipios?>?

		if (response != null) {

			mun = ArrayList()

			for (municipio in response) {

				mun.add(Municipios(
					municipioId = municipio.id_municipio,
					municipioNome = municipio.st_nomemunicipio,
					municipioIbge = municipio.nu_codigoibge,
					estadoUF = municipio.sg_uf,
				))
			}

		} else {
			mun = null
		}

		return mun
	}
}

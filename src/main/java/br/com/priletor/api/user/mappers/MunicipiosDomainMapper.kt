/*
 * Copies each municipality response field by field into a Municipios domain object, keeping the
 * field names unchanged.
 */
package br.com.priletor.api.user.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.MunicipiosResponse
import br.com.priletor.api.user.models.Municipios
import retrofit2.Converter
import okhttp3.ResponseBody

class MunicipiosDomainMapper(apiConverter: Converter<ResponseBody, ApiResponse>) :
	DomainMapper<List<MunicipiosResponse>?, List<Municipios>>(apiConverter) {

	/**
	 * A null list gives null, an empty list gives an empty list, and otherwise each element gives
	 * one Municipios object in the same order, with no filtering or conversion.
	 */
	override fun toDomainModel(response: List<MunicipiosResponse>?): List<Municipios>? {

		val mun : MutableList<Municipios>?

		if (response != null) {

			mun = ArrayList()

			for (municipio in response) {

				mun.add(Municipios(
					id_municipio = municipio.id_municipio,
					st_nomemunicipio = municipio.st_nomemunicipio,
					nu_codigoibge = municipio.nu_codigoibge,
					sg_uf = municipio.sg_uf,
				))
			}

		} else {
			mun = null
		}

		return mun
	}
}

/*
 * Wraps the token string of a token API response, copied unchanged, in a Token domain object. A
 * null response yields null instead of a Token.
 */
package br.com.priletor.api.matrix.mappers

import br.com.priletor.api.general.mappers.DomainMapper
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.TokenResponse
import br.com.priletor.api.matrix.models.Token
import retrofit2.Converter
import okhttp3.ResponseBody

class TokenDomainMapper (apiConverter: Converter<ResponseBody, ApiResponse>) : DomainMapper<TokenResponse, Token>(apiConverter) {
    override fun toDomainModel(response: TokenResponse?): Token? {
        return response?.let {
            Token(
                it.token
            )
        }
    }
}

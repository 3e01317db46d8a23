/*
 * Wraps each user-profile call of UserApi in a suspend function that switches to the provider's io
 * context, awaits the deferred reply and turns it into a Resource through mapResponse with the
 * mapper suited to the payload. An IOException from the call or the await becomes
 * Resource.NetworkFailure instead of being thrown. Other exceptions reach the caller, except in
 * the photo upload, which turns them into Resource.Failure.
 */
package br.com.priletor.app.settings.meusdados.repository

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper
import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.apimodels.AtualizaEnderecoRequest
import br.com.priletor.api.user.apimodels.AtualizaSenhaRequest
import br.com.priletor.api.user.mappers.MunicipiosDomainMapper
import br.com.priletor.api.user.mappers.UserDadosDomainMapper
import br.com.priletor.api.user.models.Municipios
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.util.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class MeusDadosRepository(
    val userApi: UserApi,
    val coroutineContextProvider: CoroutineContextProvider,
    val apiResponseDomainMapper: ApiResponseDomainMapper,
    val userDadosDomainMapper: UserDadosDomainMapper,
    val municipiosDomainMapper: MunicipiosDomainMapper
) {
    suspend fun getDadosPessoais(): Resource<UserDados> {
        return try {
            // The try encloses withContext, so an IOException thrown on the io context is rethrown
            // in the caller's coroutine and caught below.
            withContext(coroutineContextProvider.io) {
                val deferredDadosPessoais = userApi.getUserDadosPessoais()
                deferredDadosPessoais.await().mapResponse(userDadosDomainMapper)
            }
        }
        catch (e: IOException){
            // NetworkFailure carries no detail, so the exception itself is dropped here.
            Resource.NetworkFailure()
        }
    }

    /**
     * siglaUf is passed to the API as given, with no local check for empty or unknown values.
     */
    suspend fun getListaDeMunicipiosPorUf(siglaUf: String): Resource<List<Municipios>> {
        return try {
            withContext(coroutineContextProvider.io) {
                val deferredDadosPessoais = userApi.postListaMunicipios(siglaUf)
                deferredDadosPessoais.await().mapResponse(municipiosDomainMapper)
            }
        }
        catch (e: IOException){
            Resource.NetworkFailure()
        }
    }

    suspend fun postAtualizaEnderecoUsuario(enderecoRequest: AtualizaEnderecoRequest): Resource<ApiResponse> {
        return try {
            withContext(coroutineContextProvider.io) {
                val deferredUpdateEndereco = userApi.postAtualizaEnderecoUsuario(enderecoRequest)
                deferredUpdateEndereco.await().mapResponse(apiResponseDomainMapper)
            }
        }
        catch (e: IOException){
            Resource.NetworkFailure()
        }
    }

    suspend fun postAtualizaFotoUsuario(file: MultipartBody.Part): Resource<ApiResponse> {
        return try {
            withContext(coroutineContextProvider.io) {
                val deferredUpdateFoto = userApi.postAtualizaFotoUsuario(file)
                deferredUpdateFoto.await().mapResponse(apiResponseDomainMapper)
            }
        }
        catch (e: IOException){
            Resource.NetworkFailure()
        }
        catch (e: Exception){
            Resource.Failure(ApiResponse(0, "Erro", e.message))
        }
    }

    /**
     * As with the address update, the reply goes through apiResponseDomainMapper, so the caller
     * gets only the generic ApiResponse.
     */
    suspend fun postAtualizaSenhaUsuario(senhaRequest: AtualizaSenhaRequest): Resource<ApiResponse> {
        return try {
            withContext(coroutineContextProvider.io) {
                val deferredAtualizaSenha = userApi.postAtualizaSenhaUsuario(senhaRequest)
                deferredAtualizaSenha.await().mapResponse(apiResponseDomainMapper)
            }
        }
        catch (e: IOException){
            Resource.NetworkFailure()
        }
    }
}

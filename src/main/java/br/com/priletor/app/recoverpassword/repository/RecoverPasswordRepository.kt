/*
 * Wraps three password-recovery calls on V2Api as suspend functions. Each one builds a request
 * model, runs the call on coroutineContextProvider.io, awaits the response and passes it with
 * domainMapper to mapResponse, which yields a Resource<ApiResponse>. An IOException becomes
 * Resource.NetworkFailure, and any other exception reaches the caller. The methods share only the
 * injected collaborators, and the class enforces no order of calls.
 */
package br.com.priletor.app.recoverpassword.repository

import br.com.priletor.api.general.mappers.ApiResponseDomainMapper
import br.com.priletor.api.general.mappers.mapResponse
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.user.api.V2Api
import br.com.priletor.app.recoverpassword.apimodels.ChangePasswordRequest
import br.com.priletor.app.recoverpassword.apimodels.RecoverPasswordRequest
import br.com.priletor.app.recoverpassword.apimodels.RecoverPasswordRequestHash
import br.com.priletor.util.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.withContext

/**
 * All collaborators come through the constructor, and the repository keeps no mutable state of its
 * own.
 */
class RecoverPasswordRepository(
    private val v2Api: V2Api,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val domainMapper: ApiResponseDomainMapper
) {

    /**
     * st_novasenha is sent as both novasenha and confirmasenha, so the two password fields in the
     * request always match. A null st_email is passed through unchanged as email.
     */
    suspend fun recoverPassword(
        hash: String,
        st_email : String?,
        st_novasenha: String,
        bl_senhatemporaria: Boolean)
            : Resource<ApiResponse> {
        return try {
            // The request and its mapping run on the io context, whatever dispatcher the caller
            // uses.
            withContext(coroutineContextProvider.io) {

                mapResponse(
                    response = v2Api
                        .redefinirSenhaComHash(
                            public_token = "YOUR_API_TOKEN",

                            changePasswordRequest = ChangePasswordRequest(
                                email = st_email,
                                hash = hash,
                                novasenha = st_novasenha,
                                confirmasenha = st_novasenha,
                                bl_senhatemporaria = bl_senhatemporaria
                            )
                        )
                        .await(),
                    domainModelMapper = domainMapper
                )
            }
        }
        catch (e: IOException) {
            // Only IOException is caught here. Other exception types from the call or from
            // mapResponse propagate out of recoverPassword.
            Resource.NetworkFailure()
        }
    }

    /**
     * Wraps a non-null email in RecoverPasswordRequest for validarEmailCriarHash and handles
     * failures the same way recoverPassword does.
     */
    suspend fun recoverPasswordCreateEmail(email: String): Resource<ApiResponse> {
        return try {
            withContext(coroutineContextProvider.io) {

                mapResponse(
                    response = v2Api
                        .validarEmailCriarHash(
                            validarEmailCriarHashRequest = RecoverPasswordRequest(
                                email = email
                            ),
                            public_token =  "YOUR_API_TOKEN"
                        ).await(),
                    domainModelMapper = domainMapper
                )
            }
        }
        catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }

    /**
     * A null st_email is sent unchanged as email alongside the hash.
     */
    suspend fun recoverPasswordHashValidate(hash: String, st_email: String?): Resource<ApiResponse> {
        // The try/withContext/mapResponse structure matches the other two methods, so a failed
        // request surfaces in the same way.
        return try {
            withContext(coroutineContextProvider.io) {

                mapResponse(
                    response = v2Api
                        .validarHash(
                            validarHashRequest = RecoverPasswordRequestHash(
                                hash = hash,
                                email = st_email
                            ),
                            public_token =  "YOUR_API_TOKEN"
                        ).await(),
                    domainModelMapper = domainMapper
                )
            }
        }
        catch (e: IOException) {
            Resource.NetworkFailure()
        }
    }
}

/*
 * Retrofit calls under /api-v2/auth for password recovery. Each one sends a JSON body and a
 * public_token header and returns a Deferred ApiResponse.
 */
package br.com.priletor.api.user.api

import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.app.recoverpassword.apimodels.ChangePasswordRequest
import br.com.priletor.app.recoverpassword.apimodels.RecoverPasswordRequest
import br.com.priletor.app.recoverpassword.apimodels.RecoverPasswordRequestHash
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface V2Api {

    @POST("/api-v2/auth/validar-email-criar-hash")
    fun validarEmailCriarHash(@Body validarEmailCriarHashRequest: RecoverPasswordRequest,
                              @Header("public_token") public_token : String): Deferred<Response<ApiResponse>>

    @POST("/api-v2/auth/validar-hash")
    fun validarHash(@Body validarHashRequest: RecoverPasswordRequestHash,
                    @Header("public_token") public_token : String): Deferred<Response<ApiResponse>>

    /**
     * The parameter order differs from the other two calls. Retrofit binds by annotation, though,
     * so where the header and body go is unaffected.
     */
    @POST("/api-v2/auth/redefinir-senha-com-hash")
    fun redefinirSenhaComHash(@Header("public_token") public_token: String,
                              @Body changePasswordRequest: ChangePasswordRequest): Deferred<Response<ApiResponse>>

}

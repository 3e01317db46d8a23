/*
 * Retrofit declarations for user-facing backend calls. They cover login, password recovery, access
 * listing, planner access, chat, personal data, address, password and photo updates, YouTube live
 * listings and subject evaluation. Each call returns a Deferred Response, so callers await it in a
 * coroutine and check for success themselves. A path with a leading slash resolves from the host
 * root of the base URL. A path without one is appended to the base URL's own path.
 */
package br.com.priletor.api.user.api

import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.models.UserPlanner
import br.com.priletor.api.user.apimodels.ActiveChatResponse
import br.com.priletor.api.user.apimodels.AtualizaEnderecoRequest
import br.com.priletor.api.user.apimodels.AtualizaSenhaRequest
import br.com.priletor.api.user.apimodels.AuthenticationRequest
import br.com.priletor.api.user.apimodels.AuthenticationResponse
import br.com.priletor.api.user.apimodels.ChatMessageRequest
import br.com.priletor.api.user.apimodels.ChatMessageResponse
import br.com.priletor.api.user.apimodels.EvaluationQuestionResponse
import br.com.priletor.api.user.apimodels.EvaluationRequest
import br.com.priletor.api.user.apimodels.HasLiveEventsResponse
import br.com.priletor.api.user.apimodels.LiveEventsResponse
import br.com.priletor.api.user.apimodels.MunicipiosResponse
import br.com.priletor.api.user.apimodels.PlannerResponse
import br.com.priletor.api.user.apimodels.UserDadosResponse
import br.com.priletor.api.user.apimodels.UserResponse
import br.com.priletor.app.recoverpassword.apimodels.RecoverPasswordRequest
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @POST("/api/login/autenticar")
    fun loginAsync(@Body authenticationRequest: AuthenticationRequest): Deferred<Response<AuthenticationResponse>>

    @POST("/api/login/recuperar-senha")
    fun recoverPasswordAsync(@Body recoverPasswordRequest: RecoverPasswordRequest): Deferred<Response<ApiResponse>>

    /**
     * Both flags default to 1, so a call with no arguments sends bl_alunos=1&bl_consultoria=1.
     */
    @GET("/api/usuario/acessos")
    fun getUserAccessAsync(@Query("bl_alunos") students: Int = 1,
                           @Query("bl_consultoria") consulting: Int = 1): Deferred<Response<List<UserResponse>>>

    @POST("/api/gaap/AcessoAlunoPlanner")
    fun getAcessoAlunoPlanner(@Body userPlanner: UserPlanner): Deferred<Response<PlannerResponse>>

    @GET("/api/ocorrencia/listar-conversas-ativas")
    fun listActiveChats(): Deferred<Response<List<ActiveChatResponse>>>

    /**
     * Both ids fill path segments. For example, matrixId 3 and enrollmentId 7 request
     * /api/ocorrencia/3/7/listar-conversa.
     */
    @GET("/api/ocorrencia/{matrix_id}/{enrollment_id}/listar-conversa")
    fun listChat(@Path("matrix_id") matrixId: Int,
                 @Path("enrollment_id") enrollmentId: Int): Deferred<Response<List<ChatMessageResponse>>>

    /**
     * The reply is parsed as a list of chat messages, the same type that listChat returns.
     */
    @POST("/api/ocorrencia/salvar-mensagem")
    fun postChat(@Body chatMessage: ChatMessageRequest): Deferred<Response<List<ChatMessageResponse>>>

    @GET("api/pessoa/meus-dados")
    fun getUserDadosPessoais(): Deferred<Response<UserDadosResponse>>

    /**
     * Even though this is a POST, the state code goes in the query string and no body is sent.
     */
    @POST("/api/endereco/municipio")
    fun postListaMunicipios(@Query("sg_uf") siglaUf : String): Deferred<Response<List<MunicipiosResponse>>>

    @POST("api/usuario/atualizarDadosEndereco")
    fun postAtualizaEnderecoUsuario(@Body enderecoRequest: AtualizaEnderecoRequest): Deferred<Response<ApiResponse>>

    @POST("api/usuario/redefinirSenha")
    fun postAtualizaSenhaUsuario(@Body senhaResquest: AtualizaSenhaRequest): Deferred<Response<ApiResponse>>

    /**
     * Multipart request with a single part holding the image. The caller builds that part,
     * including its form field name and media type.
     */
    @Multipart
    @POST("api/usuario/uploadFoto")
    fun postAtualizaFotoUsuario(@Part image: MultipartBody.Part): Deferred<Response<ApiResponse>>

    /**
     * maxResults defaults to 15 when the caller does not give one.
     */
    @GET("/api/integracao/youtube")
    fun getLiveEventsAsync(@Query("maxResults") maxResults: Int = 15): Deferred<Response<LiveEventsResponse>>

    @GET("/api/integracao/youtube/tem-transmissao-ao-vivo")
    fun checkLiveEventsAsync(): Deferred<Response<HasLiveEventsResponse>>

    @GET("/api/avaliacao/qualidade-disciplina/questoes")
    fun getEvaluationQuestions(): Deferred<Response<List<EvaluationQuestionResponse>>>

    /**
     * The evaluation is sent as the JSON body, and only a generic ApiResponse comes back.
     */
    @POST("/api/avaliacao/qualidade-disciplina")
    fun evaluateSubject(@Body evaluation: EvaluationRequest): Deferred<Response<ApiResponse>>

}

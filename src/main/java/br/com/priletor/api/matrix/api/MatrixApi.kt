/*
 * Retrofit declaration of the course-matrix backend, covering courses, consultings, recently
 * watched videos, search, pedagogical projects, campaigns, video files, watch time and favorites.
 * Every call returns a Deferred that wraps a Response. Callers await it and inspect the status and
 * body themselves, since HTTP errors do not throw. Request bodies are serialized by the converter
 * the Retrofit instance is built with.
 */
package br.com.priletor.api.matrix.api

import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.apimodels.CampaingResponse
import br.com.priletor.api.matrix.apimodels.ConsultingResponse
import br.com.priletor.api.matrix.apimodels.LastVideosResponse
import br.com.priletor.api.matrix.apimodels.MatrizResponse
import br.com.priletor.api.matrix.apimodels.PedagogicalProjectResponse
import br.com.priletor.api.matrix.apimodels.RemoveFavoriteConsultingRequest
import br.com.priletor.api.matrix.apimodels.RemoveFavoriteRequest
import br.com.priletor.api.matrix.apimodels.SaveFavoriteConsultingRequest
import br.com.priletor.api.matrix.apimodels.SaveFavoriteRequest
import br.com.priletor.api.matrix.apimodels.SaveWatchedTimeRequest
import br.com.priletor.api.matrix.apimodels.SearchResponse
import br.com.priletor.api.matrix.apimodels.TokenResponse
import br.com.priletor.api.matrix.apimodels.VideoFilesResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("unused")
interface MatrixApi {

    /**
     * The enrollment id is URL-encoded into the path.
     */
    @GET("/api/maximize/{id_matricula}/autenticar")
    fun getMaximizeToken(@Path("id_matricula") idMatricula: String): Deferred<Response<TokenResponse>>

    @GET("/api/matriz")
    fun getCourses(): Deferred<Response<List<MatrizResponse>>>

    @GET("/api/matriz/videos/periodos")
    fun getLastVideos(@Query("nu_limit") maxResults: Int? = 10): Deferred<Response<List<LastVideosResponse>>>

    @GET("/api/matriz/disciplinas-videos/pesquisar")
    fun getSearch(@Query("st_pesquisa") stringSearch: String): Deferred<Response<SearchResponse>>

    @GET("/api/matriz/projeto/{id}")
    fun getPedagogicalProject(
        @Path("id") pedagogicalProjectId: Int,
        @Query("id_disciplina") subjectId: Int? = null,
        @Query("bl_modulos") module: Int?,
        @Query("id_matricula") idMatricula: Int?
    ): Deferred<Response<PedagogicalProjectResponse>>

    /**
     * Without a leading slash, this path resolves relative to the base URL's path. The
     * leading-slash paths elsewhere resolve from the host root.
     */
    @GET("api/favorito/meus-favoritos")
    fun getFavoritesAsync(): Deferred<Response<List<PedagogicalProjectResponse>>>

    @PUT("/api/favorito/remover")
    fun removeFavoriteAsync(
        @Body removeFavoriteRequest: RemoveFavoriteRequest
    ): Deferred<Response<ApiResponse>>

    @POST("/api/favorito/registrar")
    fun saveFavoriteAsync(
        @Body saveFavoriteRequest: SaveFavoriteRequest
    ): Deferred<Response<ApiResponse>>

    @GET("/api/campanhas/{id}")
    fun getCampaingsAsync(@Path("id") unserId: Int, @Query("bl_modulos") module: Int): Deferred<Response<List<CampaingResponse>>>

    @GET("/api/matriz/video/{id_samba_id}/arquivos")
    fun getVideoFilesAsync(@Path("id_samba_id") videoId: String): Deferred<Response<VideoFilesResponse>>

    /**
     * Watched time is posted per video and per enrollment. Both ids go in the path, and the time
     * details go in the body.
     */
    @POST("/api/matriz/video/{id_samba_id}/{id_matricula}/periodo")
    fun saveWatchedTimeAsync(
            @Path("id_samba_id") sambaId: String,
            @Path("id_matricula") idMatricula: Int,
            @Body saveWatchedTimeRequest: SaveWatchedTimeRequest
    ): Deferred<Response<ApiResponse>>

    @GET("/api/consultorias")
    fun getConsultings(): Deferred<Response<List<ConsultingResponse>>>

    @POST("/api/favorito-consultoria/registrar")
    fun saveFavoriteConsultingAsync(
            @Body saveFavoriteConsultingRequest: SaveFavoriteConsultingRequest
    ): Deferred<Response<ApiResponse>>

    /**
     * Like the favorites list, this path has no leading slash, so it resolves under the base URL's
     * path.
     */
    @PUT("api/favorito-consultoria/remover")
    fun removeConsultingFavoriteAsync(
            @Body removeConsultingFavoriteRequest: RemoveFavoriteConsultingRequest
    ): Deferred<Response<ApiResponse>>
}

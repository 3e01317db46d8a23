/*
 * Builds the networking objects of the app: one OkHttpClient that runs an authorization
 * interceptor and a logging interceptor, one Moshi, five Retrofit instances and the API interfaces
 * generated from them. A request made through any generated API is turned into an HTTP call by the
 * Retrofit it came from, passes through the client's interceptors and comes back decoded by Moshi.
 * The class holds no state, and each call returns a new object. The graph must build the Moshi and
 * the client before any Retrofit, and a Retrofit before the APIs made from it.
 */
package br.com.priletor.injection.modules

import br.com.priletor.api.comercial.api.ComercialApi
import br.com.priletor.api.general.interceptors.AuthorizationInterceptor
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.matrix.api.MatrixApi
import br.com.priletor.api.urls.api.UrlApi
import br.com.priletor.api.user.api.UserApi
import br.com.priletor.api.user.api.V2Api
import br.com.priletor.util.serializers.DateAdapter

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class NetworkModule {

    /**
     * Nothing in this class reads these five names.
     */
    companion object {
        const val COMERCIAL_API = "COMERCIAL_API"
        const val USER_API = "USER_API"
        const val MATRIX_API = "MATRIX_API"
        const val URL_API = "URL_API"
        const val V2_API = "V2_API"

        /**
         * A system property that, when set, is the one base URL of all five APIs (e.g.
         * "http://127.0.0.1:8790/"), such as a local stand-in of the backend.
         */
        const val API_BASE_URL_PROPERTY = "priletor.apiBaseUrl"
    }

    /**
     * The setting is read each time a Retrofit is built, so it must be set before the graph
     * builds them; unset or blank keeps the API's own host.
     */
    private fun baseUrl(host: String): String =
        System.getProperty(API_BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: host

    /**
     * A relative path in ComercialApi resolves against this host, or against the override.
     * Retrofit rejects a base URL whose path does not end in "/", so an override set through the
     * system property must end in "/" too, or build() throws.
     */
    fun provideComercialRetrofit(
        httpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl("https://api-comercial.backend.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()

    /**
     * Built the same way as the comercial Retrofit; only the default host differs.
     */
    fun provideMatrixRetrofit(
        httpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl("https://api-matriz.backend.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()

    /**
     * A change to the converter, the call adapter or the client has to be repeated in each of the
     * five builders, which share no helper besides baseUrl.
     */
    fun provideUrlRetrofit(
        httpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl("https://planner.portal.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()

    fun provideUserRetrofit(
        httpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl("https://api-usuario.backend.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()

    fun provideV2ApiRetrofit(
        httpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl("https://g2s.backend.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()

    /**
     * The graph chooses which of the five Retrofit instances arrives here. With the wrong one, the
     * proxy is still created, but its calls go to that other host.
     */
    fun provideComercialApi(retrofit: Retrofit): ComercialApi = retrofit.create(
        ComercialApi::class.java)

    /**
     * Application interceptors run in the order they are added, so the logging interceptor runs
     * inside the authorization one and sees each request after the authorization interceptor has
     * handled it. Both timeouts are 60 seconds, and any HTTP call through these APIs can wait that
     * long for the connection and then for each read.
     */
    fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authorizationInterceptor: AuthorizationInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // At NONE the interceptor lets every request through and writes nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

    fun provideMatrixApi(retrofit: Retrofit): MatrixApi = retrofit.create(MatrixApi::class.java)

    /**
     * Adapters added here apply to every Retrofit built from this Moshi. The classes that put
     * @Json on their constructor parameters are read and written by moshi-kotlin's adapter, the only
     * one that sees those names; the classes with @field:Json keep Moshi's own field adapter.
     */
    fun provideMoshi(dateAdapter: DateAdapter): Moshi =
        Moshi.Builder()
            .add(dateAdapter)
            .add(JsonAdapter.Factory { type, annotations, moshi ->
                val jsonParameters = Types.getRawType(type).declaredConstructors.any { constructor ->
                    constructor.parameterAnnotations.any { parameter -> parameter.any { it is Json } }
                }
                // For a class with a constructor such as (@Json(name = "id") val codigo: Int), the
                // check finds the annotation and moshi-kotlin's adapter maps "id" to codigo. For a
                // class with none, returning null lets Moshi try its later factories. The check
                // runs once for each type Moshi asks for, including String and collections.
                if (jsonParameters) KotlinJsonAdapterFactory().create(type, annotations, moshi) else null
            })
            .build()

    fun provideUrlApi(retrofit: Retrofit): UrlApi = retrofit.create(UrlApi::class.java)

    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    fun provideV2Api(retrofit: Retrofit): V2Api = retrofit.create(V2Api::class.java)

    /**
     * Returns the decoder that the given Retrofit's Moshi converter uses for ApiResponse, with no
     * annotations, so a raw ResponseBody can be read into ApiResponse outside a Retrofit call.
     */
    fun provideV2ApiResponseConverter(retrofit: Retrofit): Converter<ResponseBody, ApiResponse> =
        retrofit.responseBodyConverter(ApiResponse::class.java, arrayOf())
}

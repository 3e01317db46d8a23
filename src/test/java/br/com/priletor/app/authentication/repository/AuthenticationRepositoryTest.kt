/*
 * Builds the authentication repository the way the app's modules do and points it at a
 * MockWebServer through the API base-URL system property. Each authenticate call gets exactly one
 * queued response. setUp must set the property before the Retrofit is built, and must create the
 * UserSession before the HTTP client, whose AuthorizationInterceptor takes it. The tests check the
 * request body, the split of accesses into courses and consultings, how error bodies and statuses
 * map onto Resource kinds, and that only a success leaves a session readable from storage.
 */
package br.com.priletor.app.authentication.repository

import android.content.Context
import br.com.priletor.api.general.interceptors.AuthorizationInterceptor
import br.com.priletor.api.general.models.Resource
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.mappers.AuthenticationDomainMapper
import br.com.priletor.api.user.mappers.EnrolledCourseDomainMapper
import br.com.priletor.api.user.mappers.EntityDomainMapper
import br.com.priletor.api.user.mappers.IntEntityDomainMapper
import br.com.priletor.api.user.models.User
import br.com.priletor.injection.modules.CacheModule
import br.com.priletor.injection.modules.NetworkModule
import br.com.priletor.injection.modules.RepositoryModule
import br.com.priletor.util.CoroutineContextProvider
import br.com.priletor.util.serializers.ConsultingListSerializer
import br.com.priletor.util.serializers.CourseListSerializer
import br.com.priletor.util.serializers.DateAdapter
import br.com.priletor.util.serializers.UserDadosSerializer
import br.com.priletor.util.serializers.UserSerializer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Login through the repository, the user API and the mappers as the modules build them, against a
 * local server that the base-URL setting points the API at.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and its own
     * response queue.
     */
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val network = NetworkModule()
    /**
     * One Moshi, carrying the DateAdapter, serves both the API converters and the cache
     * serializers that newSession builds.
     */
    private val moshi = network.provideMoshi(DateAdapter())
    private lateinit var userSession: UserSession
    private lateinit var repository: AuthenticationRepository

    @Before
    fun setUp() {
        server.start()
        // server.url("/") gives the server's address with a trailing slash. The property is set
        // before provideUserRetrofit runs and is cleared in tearDown, so it does not carry into
        // other tests.
        System.setProperty(NetworkModule.API_BASE_URL_PROPERTY, server.url("/").toString())
        userSession = newSession()
        val retrofit = network.provideUserRetrofit(
            network.provideHttpClient(network.provideLoggingInterceptor(), AuthorizationInterceptor(userSession)), moshi
        )
        val converter = network.provideV2ApiResponseConverter(retrofit)
        // All the mappers share the single converter built from this Retrofit, wired the way the
        // modules wire them.
        val mapper = AuthenticationDomainMapper(
            converter, IntEntityDomainMapper(converter), EnrolledCourseDomainMapper(converter, EntityDomainMapper(converter))
        )
        repository = RepositoryModule().providesAuthenticationRepository(
            network.provideUserApi(retrofit), CoroutineContextProvider.Impl, mapper, userSession
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(NetworkModule.API_BASE_URL_PROPERTY)
        server.shutdown()
    }

    /** A session over the stored caches, as the app builds it at each start. */
    private fun newSession(): UserSession {
        val caches = CacheModule()
        return UserSession(
            caches.providesUserCache(UserSerializer(moshi), context),
            caches.providesUserDadosCache(UserDadosSerializer(moshi), context),
            CourseCacheManager(
                caches.providesCourseListCache(CourseListSerializer(moshi), context),
                caches.providesConsultingListCache(ConsultingListSerializer(moshi), context)
            )
        )
    }

    /**
     * Queues one response and runs authenticate against it with fixed credentials. runBlocking
     * waits for the suspend call to finish.
     */
    private fun login(code: Int, body: String): Resource<User> {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return runBlocking { repository.authenticate("aluno", "segredo") }
    }

    /**
     * An error body whose tipo the tests vary: 0 comes back as Failure, and 1 and 2 come back as
     * Warning, whatever the status code.
     */
    private fun error(tipo: Int) = """{"tipo":$tipo,"titulo":"Login","mensagem":"Senha incorreta"}"""

    @Test
    fun `login sends the credentials, splits courses from consultings and keeps the user`() {
        // There are three accesses. 1001 and 1002 have bl_consultoria 0 and 2001 has 1, so the
        // courses come out as 1001 then 1002, in their order, and the consultings as 2001 alone.
        val result = login(200, """{"token":"abc","usuario":{"id_usuario":7,"st_login":"aluno","bl_ativo":"1"},
            "entidades":[3],"acessos":[{"id_matricula":1001,"bl_consultoria":0},{"id_matricula":2001,"bl_consultoria":1},
            {"id_matricula":1002,"bl_consultoria":0}]}""")

        // takeRequest returns the request the server recorded. Its JSON body must carry the
        // credentials under st_login and st_senha.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"st_login\":\"aluno\"") && body.contains("\"st_senha\":\"segredo\""))
        val user = (result as Resource.Success).data
        assertEquals("aluno", user.username)
        assertEquals(listOf(1001, 1002), user.enrolledCourses?.map { it.enrollmentId })
        assertEquals(listOf(2001), user.enrolledConsultings?.map { it.enrollmentId })
        // A second session built over the same storage sees the user, which shows the login
        // persisted it. After logout, a fresh session no longer sees one.
        assertTrue(newSession().isUserLogged())

        userSession.logout()
        assertFalse(newSession().isUserLogged())
    }

    @Test
    fun `an error body is a failure or a warning by its tipo`() {
        val failure = login(400, error(0))
        // titulo becomes the failure's apiResponse.title, and mensagem becomes its mensagem.
        assertEquals("Login", (failure as Resource.Failure).apiResponse.title)
        assertEquals("Senha incorreta", failure.apiResponse.mensagem)
        assertTrue(login(400, error(1)) is Resource.Warning)
        assertTrue(login(422, error(2)) is Resource.Warning)
        // Neither the failure nor the two warnings left a user logged in.
        assertFalse(userSession.isUserLogged())
    }

    @Test
    fun `unreadable answers and a lost connection`() {
        // Status and body together decide the result. 500 with HTML and 503 with an empty body
        // give ServerFailure. 404 with HTML, and a 200 whose body is the JSON null, give
        // UnknownFailure. Each result is compared by equals against a new instance.
        assertEquals(Resource.ServerFailure<User>(), login(500, "<html>erro</html>"))
        assertEquals(Resource.ServerFailure<User>(), login(503, ""))
        assertEquals(Resource.UnknownFailure<User>(), login(404, "<html>erro</html>"))
        assertEquals(Resource.UnknownFailure<User>(), login(200, "null"))

        // Enqueued directly, because login() always sets a status and a body. The server drops the
        // connection before answering, and authenticate reports that as NetworkFailure.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(Resource.NetworkFailure<User>(), runBlocking { repository.authenticate("aluno", "segredo") })
    }
}

/*
 * Drives login through the app's screens with the App test helpers, against the stub server that
 * the Backend rule provides. The first test logs in with loginAs's defaults and checks that Main
 * hosts HomeFragment. It then reruns Application.onCreate and launch to confirm the stored session
 * skips Login. The second test logs in with a wrong password, then closes the server and retries
 * on the same LoginActivity. That order is needed, because the network error can only appear once
 * the server is gone.
 */
package br.com.priletor.app.authentication

import br.com.priletor.R
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.launch
import br.com.priletor.testing.App.login
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.snackbar
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login from the app's start against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun `the student lands on Main with Home, and a restart keeps the user logged in`() {
        val main = loginAs() as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is HomeFragment)

        // a new process: the app's graph is built again and reads the session back from storage
        application.onCreate()
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun `a wrong password shows the server's title and message, no server the network error, both staying on Login`() {
        val login = loginAs("aluno", "errada")
        assertTrue(login is LoginActivity)
        assertFalse(login.isFinishing)
        // The snackbar joins the server's title and message with a newline.
        assertEquals("Falha no login\nUsuário ou senha inválidos.", snackbar(login))

        backend.server.close()
        assertSame(login, login(login, "aluno", "senha123"))
        assertEquals(login.getString(R.string.error_network), snackbar(login))
    }
}

/*
 * Drives two password flows end to end, typing into fields and submitting through the shared test
 * helpers. A step that should fail is checked by submit returning the same screen and by the
 * snackbar's title and message. A step that should succeed is checked by the screen it opens. Both
 * flows end at Login, where the old password must be refused and the new one must open Main, which
 * shows that the change reached the backend.
 */
package br.com.priletor.app.recoverpassword

import android.view.View
import br.com.priletor.R
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.launchAfterOnboarding
import br.com.priletor.testing.App.login
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.snackbar
import br.com.priletor.testing.App.submit
import br.com.priletor.testing.App.type
import br.com.priletor.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The temporary password and the forgotten password, from Login against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun `a temporary password is replaced by two equal new ones, which the next login needs`() {
        // The seed's temporary-password account lands on SenhaTempActivity instead of Main; the
        // cast fails otherwise.
        val senhaTemp = loginAs("temp", "temp123") as SenhaTempActivity
        type(senhaTemp.findViewById(R.id.changePasswordTextInputEditTextTemp1), "nova123")
        type(senhaTemp.findViewById(R.id.changePasswordTextInputEditTextTemp2), "nova124")
        // The two fields differ by one character, so submit stays on this screen.
        assertSame(senhaTemp, submit(senhaTemp, R.id.senhaTemporariaButtonSubmit2))
        assertEquals("Erro\nAs senhas devem ser iguais!", snackbar(senhaTemp))

        type(senhaTemp.findViewById(R.id.changePasswordTextInputEditTextTemp2), "nova123")
        val login = submit(senhaTemp, R.id.senhaTemporariaButtonSubmit2) as LoginActivity
        assertEquals("Senha alterada com sucesso!", ShadowToast.getTextOfLatestToast())
        // The old temporary password now fails: login hands back the Login screen itself.
        assertSame(login, login(login, "temp", "temp123"))
        assertTrue(login(login, "temp", "nova123") is MainActivity)
    }

    @Test
    fun `a forgotten password is reset with the code the server sent to a known e-mail, to two equal new ones, and only the new one logs in`() {
        // Starts at Login without signing in.
        val start = launchAfterOnboarding()
        start.findViewById<View>(R.id.loginTextForgotPassword).performClick()
        val recover = follow(nextStarted())
        type(recover.findViewById(R.id.recoverPasswordTextInputEditTextEmail), "ninguem@example.com")
        // An e-mail the backend does not know keeps the screen in place and shows the not-found
        // snackbar.
        assertSame(recover, submit(recover, R.id.recoverPasswordButtonSubmit))
        assertEquals("E-mail não encontrado\nNão há usuário com este e-mail.", snackbar(recover))
        type(recover.findViewById(R.id.recoverPasswordTextInputEditTextEmail), "maria@example.com")
        val hash = submit(recover, R.id.recoverPasswordButtonSubmit) as RecoverLoginHashActivity
        // The backend prints the code it issues for that e-mail, and the test reads it from that
        // log line instead of knowing it in advance.
        val code = backend.server.lastPrinted(Regex("""recovery code for maria@example\.com: (\d+)"""))

        // A leading 9 turns the code into one that cannot match, so the refusal path is checked.
        type(hash.findViewById(R.id.recoverHashInputEditText), "9$code")
        assertSame(hash, submit(hash, R.id.recoverLoginHashButtonSubmit))
        assertEquals("Código inválido\nO código não confere ou expirou.", snackbar(hash))
        type(hash.findViewById(R.id.recoverHashInputEditText), code)
        val change = submit(hash, R.id.recoverLoginHashButtonSubmit) as ChangePasswordActivity

        type(change.findViewById(R.id.changePasswordTextInputEditText1), "nova456")
        type(change.findViewById(R.id.changePasswordTextInputEditText2), "nova457")
        assertSame(change, submit(change, R.id.changePasswordButtonSubmit))
        assertEquals("Erro\nAs senhas devem ser iguais!", snackbar(change))
        type(change.findViewById(R.id.changePasswordTextInputEditText2), "nova456")
        val login = submit(change, R.id.changePasswordButtonSubmit) as LoginActivity
        // After the reset, the seed password for the account no longer logs in.
        assertSame(login, login(login, "aluno", "senha123"))
        assertTrue(login(login, "aluno", "nova456") is MainActivity)
    }
}

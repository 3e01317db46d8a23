/*
 * Checks that each validator answers isValid and keeps in errorMessage the string resource of its
 * last refusal, which is null after a pass.
 */
package br.com.priletor.util.validators

import br.com.priletor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    @Test
    fun `empty user, password and code are refused with their own message`() {
        listOf(
            UsernameValidator() to R.string.error_empty_username,
            PasswordValidator() to R.string.error_empty_password,
            HashValidator() to R.string.error_empty_hash
        ).forEach { (validator, message) ->
            assertFalse(validator.isValid(""))
            assertEquals(message, validator.errorMessage)
            // A later pass on the same instance resets errorMessage to null, so the message never
            // outlives the refusal that set it.
            assertTrue(validator.isValid("abc"))
            assertNull(validator.errorMessage)
        }
    }

    @Test
    fun `an empty e-mail and a malformed one get different messages`() {
        val validator = EmailValidator()
        // null counts as empty and gets the empty-email message, while aluno@ gets the malformed
        // one.
        assertFalse(validator.isValid(null))
        assertEquals(R.string.error_empty_email, validator.errorMessage)
        assertFalse(validator.isValid("aluno@"))
        assertEquals(R.string.error_invalid_email, validator.errorMessage)
        // Spaces around an otherwise valid address do not make it fail.
        assertTrue(validator.isValid(" aluno@escola.com.br "))
        assertNull(validator.errorMessage)
    }
}

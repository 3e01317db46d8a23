/*
 * Starts the app under Robolectric from its launcher intent and checks the screens a user meets
 * first: the onboarding pager, Login's field checks, the terms and password-recovery screens, and
 * Main's bottom tabs for a user already cached as logged in. The tests go through App: launch and
 * launchAfterOnboarding build the launcher's activity and each activity it then starts, and
 * nextStarted with follow picks up the activity a click starts. Input goes through type, and idle
 * or awaitMainThread run the main looper so listeners and posted work finish before each
 * assertion. The last test starts a StubServer and seeds the user cache before Main is launched.
 */
package br.com.priletor.app.splash

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.models.User
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.authentication.helpers.AsteriskPasswordTransformationMethod
import br.com.priletor.app.chat.activechats.ActiveChatsListFragment
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.app.onboarding.OnboardingActivity
import br.com.priletor.app.personalcourses.downloads.DownloadsFragment
import br.com.priletor.app.personalcourses.favorites.FavoritesFragment
import br.com.priletor.app.recoverpassword.RecoverPasswordActivity
import br.com.priletor.app.settings.SettingsFragment
import br.com.priletor.app.termsofuse.TermsOfUseActivity
import br.com.priletor.injection.modules.CacheModule
import br.com.priletor.injection.modules.NetworkModule
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.launch
import br.com.priletor.testing.App.launchAfterOnboarding
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.type
import br.com.priletor.testing.App.application
import br.com.priletor.testing.StubServer
import br.com.priletor.util.serializers.DateAdapter
import br.com.priletor.util.serializers.UserSerializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs that run from the launcher: each test starts SplashActivity as the launcher does and
 * follows the activities the app starts.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun `first run shows three onboarding pages that advance by themselves, and Entrar leads to Login for good`() {
        // launch leaves the onboarding flag as it is, and here the launcher lands on
        // OnboardingActivity; the cast fails the test if another screen comes up.
        val onboarding = launch() as OnboardingActivity
        val pager = onboarding.findViewById<ViewPager>(R.id.customViewPager)
        // Image and text of each page in page order; its size, three, must match both the
        // indicator bars and the adapter's page count.
        val pages = listOf(
            R.drawable.onboarding_downloads to R.string.onboarding_message_1,
            R.drawable.onboarding_favoritos to R.string.onboarding_message_2,
            R.drawable.onboarding_streaming to R.string.onboarding_message_3
        )
        val bars = onboarding.findViewById<LinearLayout>(R.id.customViewPagerIndicatorLayout)
        assertEquals(pages.size, bars.childCount)
        // The first bar must fill past 10, and then the pager must reach page 1 with no input;
        // awaitMainThread polls for up to 20 s, idling the looper 50 ms each round, and fails the
        // test at the deadline.
        awaitMainThread { (bars.getChildAt(0) as ProgressBar).progress > 10 }
        awaitMainThread { pager.currentItem == 1 }
        // a drag stops the automatic advance
        pager.beginFakeDrag()
        pager.endFakeDrag()

        assertEquals(pages.size, pager.adapter!!.count)
        pages.forEachIndexed { index, (image, text) ->
            pager.setCurrentItem(index, false)
            // Jumping without a smooth scroll and then idling lets the pager resume the new page's
            // fragment before it is looked up.
            idle()
            // only the page shown is resumed
            val page = onboarding.supportFragmentManager.fragments.single { it.isResumed }.requireView()
            // createdFromResId holds the drawable resource the ImageView was loaded from, so the
            // image is compared by its id rather than by pixels.
            assertEquals(image, shadowOf(page.findViewById<ImageView>(R.id.onboardingItemImageView).drawable).createdFromResId)
            assertEquals(onboarding.getText(text), page.findViewById<TextView>(R.id.onboardingItemText).text)
        }

        onboarding.findViewById<TextView>(R.id.onboardingBtnLogin).performClick()
        // Tapping Entrar finishes onboarding and starts Login; nextStarted throws if no activity
        // was started.
        assertTrue(onboarding.isFinishing)
        assertTrue(follow(nextStarted()) is LoginActivity)
        // A second launch from the launcher goes straight to Login, so onboarding is not shown
        // again.
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun `login submits only with both fields filled, shows the emptied field's error and toggles the password`() {
        // launchAfterOnboarding turns the onboarding flag off first, and with no logged user
        // cached the app lands on Login.
        val login = launchAfterOnboarding() as LoginActivity
        val submit = login.findViewById<TextView>(R.id.loginButtonSubmit)
        val user = login.findViewById<TextInputEditText>(R.id.loginTextInputEditTextUser)
        val password = login.findViewById<TextInputEditText>(R.id.loginTextInputEditTextPassword)
        // Submit stays disabled until both fields hold text; the user name alone is not enough.
        assertFalse(submit.isEnabled)
        type(user, "aluno")
        assertFalse(submit.isEnabled)
        type(password, "senha123")
        assertTrue(submit.isEnabled)

        // Emptying a field that held text puts that field's own message on its TextInputLayout and
        // disables submit again; the password is checked the same way below.
        type(user, "")
        assertEquals(login.getString(R.string.error_empty_username), login.findViewById<TextInputLayout>(R.id.loginTextInputLayoutUser).error)
        assertFalse(submit.isEnabled)
        type(password, "")
        assertEquals(login.getString(R.string.error_empty_password), login.findViewById<TextInputLayout>(R.id.loginTextInputLayoutPassword).error)

        val eye = login.findViewById<ImageView>(R.id.loginIconTogglePassword)
        // The password starts masked; each tap on the eye swaps between the asterisk
        // transformation and none, which shows plain text.
        assertTrue(password.transformationMethod is AsteriskPasswordTransformationMethod)
        eye.performClick()
        assertNull(password.transformationMethod)
        eye.performClick()
        assertTrue(password.transformationMethod is AsteriskPasswordTransformationMethod)
    }

    @Test
    fun `terms of use open from Login and the exit icon returns to it`() {
        val login = launchAfterOnboarding()
        login.findViewById<TextView>(R.id.loginTextTermsOfUse).performClick()
        val terms = follow(nextStarted()) as TermsOfUseActivity
        assertEquals(terms.getText(R.string.terms_of_use), terms.findViewById<TextView>(R.id.termsText).text)

        terms.findViewById<ImageView>(R.id.toolbarLeftIcon).performClick()
        // The exit icon finishes only the terms screen, leaving Login running beneath it.
        assertTrue(terms.isFinishing)
        assertFalse(login.isFinishing)
    }

    @Test
    fun `forgot password opens RecoverPassword, whose submit waits for a well-formed e-mail`() {
        val login = launchAfterOnboarding()
        login.findViewById<TextView>(R.id.loginTextForgotPassword).performClick()
        val recover = follow(nextStarted()) as RecoverPasswordActivity
        val submit = recover.findViewById<TextView>(R.id.recoverPasswordButtonSubmit)
        val email = recover.findViewById<TextInputEditText>(R.id.recoverPasswordTextInputEditTextEmail)
        val layout = recover.findViewById<TextInputLayout>(R.id.recoverPasswordTextInputLayoutEmail)
        assertFalse(submit.isEnabled)

        // The field gets text and is then emptied, which must show the empty-email message.
        type(email, "a")
        type(email, "")
        assertEquals(recover.getString(R.string.error_empty_email), layout.error)
        assertFalse(submit.isEnabled)
        // aluno@exemplo, with no dotted domain, gets the invalid-email message, while a full
        // domain clears the error and enables submit.
        type(email, "aluno@exemplo")
        assertEquals(recover.getString(R.string.error_invalid_email), layout.error)
        assertFalse(submit.isEnabled)
        type(email, "aluno@exemplo.com.br")
        assertNull(layout.error)
        assertTrue(submit.isEnabled)
    }

    @Test
    fun `a user cached as logged in goes straight to Main, whose five tabs switch the fragment`() {
        StubServer().use { server ->
            System.setProperty(NetworkModule.API_BASE_URL_PROPERTY, server.baseUrl)
            // A User stored under LOGGED_USER_TAG, with the same Moshi and DateAdapter setup the
            // app builds, makes the next launch skip Login and open Main.
            CacheModule().providesUserCache(UserSerializer(NetworkModule().provideMoshi(DateAdapter())), application)
                .put(UserSession.LOGGED_USER_TAG, User(token = "sem-validade", id = 1, username = "aluno", fullName = "Aluno"))
            val main = launchAfterOnboarding() as MainActivity
            val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
            // Each bottom-navigation item paired with the fragment class it must put in
            // mainFragmentContainer; each item differs from the one before it, so every selection
            // is a change.
            listOf(
                R.id.navigation_favorites to FavoritesFragment::class.java,
                R.id.navigation_downloads to DownloadsFragment::class.java,
                R.id.navigation_chat to ActiveChatsListFragment::class.java,
                R.id.navigation_settings to SettingsFragment::class.java,
                R.id.navigation_home to HomeFragment::class.java
            ).forEach { (item, fragment) ->
                tabs.selectedItemId = item
                // Idling lets the fragment transaction from the tab change run before the
                // container is read.
                idle()
                assertEquals(fragment, main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!.javaClass)
            }
            // Clearing the property keeps later tests from reaching a server that use closes right
            // after.
            System.clearProperty(NetworkModule.API_BASE_URL_PROPERTY)
        }
    }
}

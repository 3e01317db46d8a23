/*
 * Routes app launch to one of three screens: onboarding when the preferences flag asks for it,
 * otherwise home for a logged-in session, otherwise login. The decision is made once in onCreate,
 * and each branch starts its target and finishes the splash so that back never returns to it.
 */
package br.com.priletor.app.splash

import android.os.Bundle

import br.com.priletor.api.user.UserSession
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.onboarding.OnboardingActivity
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.SharedPreferencesManager

import javax.inject.Inject

class SplashActivity : ImpBaseActivity() {
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var userSession: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must follow super.onCreate, because the base class fills the injected fields there
        // and reading a lateinit field earlier would throw.
        verifyIfShouldShowOnboarding()
    }

    private fun verifyIfShouldShowOnboarding() {
        // The onboarding flag takes precedence, so the session is not checked at all while
        // onboarding is pending.
        if (sharedPreferencesManager.shouldShowOnboarding())
            startOnboarding()
        else
            verifyIfUserIsLoggedAndRedirect()
    }

    private fun verifyIfUserIsLoggedAndRedirect() {
        if (userSession.isUserLogged()) startHome()
        else startLogin()
    }

    /**
     * The also block runs after start returns, closing the splash only once the next activity has
     * been requested.
     */
    private fun startOnboarding() = OnboardingActivity.start(this).also { finish() }
    private fun startLogin() = LoginActivity.start(this).also { finish() }
    private fun startHome() = MainActivity.start(this).also { finish() }
}

package br.com.priletor.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

/**
 * Classe responsável por realizar operações relacionadas ao shared preferences
 */
class SharedPreferencesManager(context: Context) {
    /**
     * A private file, separate from the default preferences that ConnectionUtil reads.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * @param shouldShowOnboardingAgain Define se o usuário poderá ver o onboarding de novo.
     */
    fun setShouldShowOnboardingAgain(shouldShowOnboardingAgain: Boolean) = sharedPreferences.edit {
            // The edit helper applies asynchronously by default, so the value is visible in memory
            // at once but reaches disk later.
            putBoolean(SHOULD_SHOW_ONBOARDING_PARAM, shouldShowOnboardingAgain)
        }

    /**
     * @return Será verdadeiro se o onboarding deve ser exibido novamente.
     */
    fun shouldShowOnboarding() = sharedPreferences.getBoolean(SHOULD_SHOW_ONBOARDING_PARAM, true)

    companion object {
        const val PREFERENCES_NAME = "imp_shared_preferences"

        // A missing key reads as true, so onboarding keeps showing until this is set to false.
        const val SHOULD_SHOW_ONBOARDING_PARAM = "should_show_onboarding"
    }
}

package br.com.priletor.app.settings

import android.content.Context
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import br.com.priletor.R
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.settings.meusdados.MeusDadosActivity
import br.com.priletor.database.AppDatabase

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tab 4 of MainActivity: the switches ConnectionUtil reads from the default SharedPreferences, the
 * way to Meus dados, and logout. It is no ImpBaseFragment, so it injects itself.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var db: AppDatabase

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        findPreference<Preference>(KEY_MEUS_DADOS)?.setOnPreferenceClickListener {
            MeusDadosActivity.start(requireContext())
            true
        }
        findPreference<Preference>(KEY_LOGOUT)?.setOnPreferenceClickListener {
            logout()
            true
        }
    }

    /**
     * Clears the session and its caches, then the stored courses (Room refuses the main thread),
     * then opens the login in place of this screen.
     */
    private fun logout() {
        val activity = requireActivity()
        userSession.logout()
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { db.clearAllTables() }
            LoginActivity.start(activity)
            activity.finish()
        }
    }

    companion object {
        const val KEY_MEUS_DADOS = "meus_dados"
        const val KEY_LOGOUT = "logout"
    }
}

package br.com.priletor.util

import android.content.Context
import android.net.ConnectivityManager

import androidx.preference.PreferenceManager

import br.com.priletor.R

/**
 * Classe responsável por realizar operações relacionadas a conexão com a internet e preferências de conectividade, no dispositivo móvel
 */
class ConnectionUtil(private val context: Context) {
    /**
     * Must be assigned before any of the three preference getters are called, because they read
     * their keys through it.
     */
    lateinit var resourceUtil: ResourceUtil

    /**
     * Verifica a preferência do usuário para executar os conteúdos quando houver conexão wifi.
     * @return Será verdadeiro se a preferência for executar somente se houver conexão wifi.
     */
    val wifiPlayerPref: Boolean get() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        // An absent key reads as true, the same default the download and autoplay preferences use.
        return sharedPreferences.getBoolean(resourceUtil.getString(R.string.config_key_phone_data_use), true)
    }

    /**
     * Verifica a preferência do usuário para baixar os conteúdos quando houver conexão wifi.
     * @return Será verdadeiro se a preferência for baixar somente se houver conexão wifi.
     */
    val wifiDownloadPref: Boolean get() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPreferences.getBoolean(resourceUtil.getString(R.string.config_key_download_wifi_only), true)
    }

    /**
     * Verifica a preferência do usuário para dar play automático em vídeos.
     * @return Será verdadeiro se a preferência for dar play automático em vídeos.
     */
    val autoplayPref : Boolean get() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPreferences.getBoolean(resourceUtil.getString(R.string.config_key_autoplay), true)
    }

    /**
     * Verifica se a conexão ativa do dispositivo é limitada.
     * @return Será verdadeiro se a conexão for limitada.
     */
    fun getNetworkMettered(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Asks about whichever network is active, which may not be the wifi network checked below.
        return cm.isActiveNetworkMetered
    }

    /**
     * Verifica se a conexão do dispositivo é wifi ou não.
     * @return Será verdadeiro se a conexão for wifi.
     */
    val wifiConnection: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            // Looks at the wifi transport alone, so false can still mean the device is online over
            // mobile data.
            return wifi?.isConnected == true
        }
}

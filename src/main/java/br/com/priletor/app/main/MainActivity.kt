package br.com.priletor.app.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteButton
import br.com.priletor.R
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.chat.activechats.ActiveChatsListFragment
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.app.personalcourses.downloads.DownloadsFragment
import br.com.priletor.app.personalcourses.favorites.FavoritesFragment
import br.com.priletor.app.settings.SettingsFragment
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.ConnectionBroadcastReceiver
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sambatech.player.cast.SambaCast
import com.sambatech.player.offline.SambaDownloadManager
import com.sambatech.player.offline.listeners.SambaDownloadListener
import com.sambatech.player.offline.model.DownloadState

class MainActivity : ImpBaseActivity(), ConnectionBroadcastReceiver.ConnectivityReceiverListener, SambaDownloadListener {

    companion object {
        /**
         * Both flags are shared by every instance and outlive activity recreation. isDownloading
         * stops a connectivity event from restarting downloads that are already running.
         */
        var internetStatus = true
        var isDownloading = false

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // If an instance is already in the task, the activities above it are finished instead
            // of a second instance being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    lateinit var sambaCast: SambaCast
    lateinit var userSession: UserSession

    // state listener do googleCast
    val mCastClientListener =
        object : Cast.Listener() {
            override fun onActiveInputStateChanged(p0: Int) {
                ajustaButtonCast()
            }

            override fun onApplicationDisconnected(p0: Int) {
                ajustaButtonCast()
            }

            override fun onApplicationStatusChanged() {
                ajustaButtonCast()
            }

            override fun onStandbyStateChanged(p0: Int) {
                ajustaButtonCast()
            }
        }

    // container de fragments destino
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val fragments = listOf<Fragment>(
            // fragment - home
        HomeFragment(),
            // fragment - favorites
        FavoritesFragment(),
            // fragment - downloads
        DownloadsFragment(),
            // fragment - chats
        ActiveChatsListFragment(),
            // fragment - settings (mais)
        SettingsFragment()
    )

    private fun ajustaButtonCast() {
        /*
        Alterna estado de icone entre conectado ou desconectado do cast
         */
        // verifica se possui sessao ativa
        if (sambaCast.castSession != null) {
            if (sambaCast.castSession.isConnected) {
                // The icon is changed only when a session exists. Without a session the current
                // drawable stays.
                findViewById<MediaRouteButton>(R.id.mainButtonCast).setRemoteIndicatorDrawable(resourceUtil.getDrawable(R.drawable.ic_cast_connected))
            } else {
                findViewById<MediaRouteButton>(R.id.mainButtonCast).setRemoteIndicatorDrawable(resourceUtil.getDrawable(R.drawable.ic_cast))
            }
        }
    }

    private fun checkStateSambaCast() {
        /*
            Verifica estado dos caster
         */
        val context = sambaCast.castContext!!
        // With no devices the button is hidden, but the session listener is still synced.
        if (context.castState == CastState.NO_DEVICES_AVAILABLE) {
            // caso não tenha dispositivo disponivel, remove o button cast
            if (findViewById<MediaRouteButton>(R.id.mainButtonCast) != null) {
                findViewById<MediaRouteButton>(R.id.mainButtonCast).visibility = View.GONE
                initCatSessionListener()
            }
        } else {
            // caso tenha dispositivo disponivel verifica se sessão esta ativa, caso esteja conecta no mesmo
            if (findViewById<MediaRouteButton>(R.id.mainButtonCast) != null) {
                findViewById<MediaRouteButton>(R.id.mainButtonCast).visibility = View.VISIBLE
                initCatSessionListener()
                ajustaButtonCast()
            }
        }
    }

    private fun iniciaDownloadComWifi() {
        /*
            Com um evento de internet disponivel, caso possua wifi, um download é retomado de onde parou
            ou entra na fila
         */
        if (!isDownloading) {
            SambaDownloadManager.getInstance().startStoppedDownloads()
            SambaDownloadManager.getInstance().addDownloadListener(this@MainActivity)
        }
    }

    private fun initBottomNavigationViewListener() {
        /*
            inicializa clique nos itens do menu inferior
         */
                findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
                    // Always returns true, so the tapped item shows as selected even when no
                    // fragment switch happens.
                    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.navigation_home -> {
                                // enviar setFragment index do item home
                                setFragment(0)
                            }

                            R.id.navigation_favorites -> {
                                // enviar setFragment index do item favorites
                                setFragment(1)
                            }

                            R.id.navigation_downloads -> {
                                // enviar setFragment index do item downloads
                                setFragment(2)
                            }

                            R.id.navigation_chat -> {
                                // enviar setFragment index do item chat
                                setFragment(3)
                            }

                            R.id.navigation_settings -> {
                                // enviar setFragment index do item settings
                                setFragment(4)
                            }
                        }

                        return true
                    }
                })
    }

    private fun initCatSessionListener() {
        /*
            Verifica se a sessão já esta conectada
         */
        if (sambaCast.castSession != null) {
            if (sambaCast.castSession.isConnected) {
                // The cast listener is attached only while the session is connected and detached
                // otherwise, so the icon updates only for a live session.
                sambaCast.castSession.addCastListener(mCastClientListener)
            } else {
                sambaCast.castSession.removeCastListener(mCastClientListener)
            }
        }
    }

    private fun initListenerState() {
        /*
            caso haja alguma alteração nos dispositivos de conexão ( sendo de conexão ou desconexão)
            no dispositivo chama esta listener para alterar a UI
         */
        sambaCast.castContext!!.addCastStateListener(object : CastStateListener {
            override fun onCastStateChanged(state: Int) {
                checkStateSambaCast()
            }
        })
    }

    private fun initSambaDownloadManager() {
        /*
            verifica estado de download, caso algum seja alterado chama esta listener
         */
        SambaDownloadManager.getInstance().init(application)
        SambaDownloadManager.getInstance().addDownloadListener(this@MainActivity)
    }

    private fun initViews() {
        initBottomNavigationViewListener()
    }

    private fun pausaDownloadSemWifi() {
        /*
            com evento de conexão momentaneamente null
         */
        if (connectionUtil.wifiDownloadPref && internetStatus == false) {
            // se estiver ativo a opção 'apenas WiFi' nas Configurações e a internet for desconectada o download atual deve ser pausado.
            if (isDownloading) {
                SambaDownloadManager.getInstance().stopAllDownloads()
                isDownloading = false;
            }
            SambaDownloadManager.getInstance().removeDownloadListener(this)
        }
    }

    private fun registerReceiver() {
        // Registered once in onCreate for connectivity changes. Its callbacks reach
        // onWifiConnectionChanged through the listener set in onResume.
        registerReceiver(ConnectionBroadcastReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun selectFirstItemOnBottomNavigation() {
        // Setting the selected id fires the item listener, which is what loads the home fragment.
        findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_home
    }

    private fun setFragment(tabOrder: Int) {
        /*
            Verifica se o tab fragment possui conexão
         */
        if (!isOnline() && tabOrder != 2 && tabOrder != 4) {
            showTopSnackbarWithOneMessage(findViewById<CoordinatorLayout>(R.id.mainCoordinatorLayout), getString(R.string.error_network));
        }

        /*
        Verifica o tipo de fragment a ser aberto, adiciona o icone de cast caso o fragment tenha o mesmo
         */
        if (tabOrder == 0 || tabOrder == 1 || tabOrder == 2) {
            checkStateSambaCast()
        } else {
            if (findViewById<MediaRouteButton>(R.id.mainButtonCast) != null) {
                if (findViewById<MediaRouteButton>(R.id.mainButtonCast).visibility == View.VISIBLE) {
                    findViewById<MediaRouteButton>(R.id.mainButtonCast).visibility = View.GONE
                }
            }
        }

        // Para fechar Loading, caso seja chamado outra tela
        if (findViewById<View>(R.id.mainLoading).visibility == View.VISIBLE) {
            // Hides a loading cover left from the previous tab before the new fragment opens.
            hideLoading()
        }

        // id do container que ira aparecer os diferentes fragments
        if (tabOrder < fragments.size) {
            val fragment = fragments[tabOrder]
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.mainFragmentContainer, fragment)
            // Each tab switch goes onto the back stack, so back returns to the previously shown
            // tab.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun hideLoading() {
        // cover branco fechado
        findViewById<View>(R.id.mainLoading).visibility = View.GONE
        // loop em background de loading fechado
        findViewById<ImageView>(R.id.mainLoadingBackground).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The back stack is popped first. If the selected tab is not home, selecting home fires
        // the navigation listener, which replaces the container with home again. Pressing back
        // while home is selected finishes the activity.
        super.onBackPressed()
        if (findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId != R.id.navigation_home) {
            selectFirstItemOnBottomNavigation()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // SambaCast must exist before the listener and state check below, which both read
        // castContext.
        sambaCast = SambaCast(this)
        // The state listener is registered before the first check, so later device changes re-run
        // checkStateSambaCast.
        initListenerState()
        checkStateSambaCast()
        // realiza o registro de um botão para iniciar a seleção de dispositivos disponíveis
        CastButtonFactory.setUpMediaRouteButton(this, findViewById(R.id.mainButtonCast))

        // inicializa views
        initViews()
        // registra connectionreceiver
        registerReceiver()
        // seleciona fragment inical / item inicial do bottom navigation
        selectFirstItemOnBottomNavigation()
        // inicializa download manager
        initSambaDownloadManager()

        if (!isOnline()) {
            showTopSnackbarWithOneMessage(findViewById<CoordinatorLayout>(R.id.mainCoordinatorLayout), getString(R.string.error_network));
        }
    }

    override fun onDownloadStateChanged(downloadState: DownloadState?) {
        /*
            Download manter em a fila de espera, caso o usuário preferir apenas Wifi.
            Iniciar download enquanto aguardar acesso à rede Wifi
         */
        when (downloadState?.state) {
            DownloadState.State.WAITING -> {
                isDownloading = false
            }
            // Pausing right after a download starts keeps wifi-only downloads from running while
            // the connection is down.
            DownloadState.State.IN_PROGRESS -> {
                // marca download em andamento e pausa caso esteja sem wifi
                isDownloading = true
                pausaDownloadSemWifi()
            }
            DownloadState.State.FAILED -> {
                pausaDownloadSemWifi()
            }
            // After a completion no further states reach this activity until the listener is added
            // again, which the next connectivity event does.
            DownloadState.State.COMPLETED -> {
                // finaliza o download
                isDownloading = false
                SambaDownloadManager.getInstance().removeDownloadListener(this)
            }
            else -> {
                isDownloading = false
            }
        }
    }

    override fun onDestroy() {
        // The download manager is a singleton: it must not keep calling a destroyed activity.
        SambaDownloadManager.getInstance().removeDownloadListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        sambaCast.notifyActivityPause()
    }

    override fun onResume() {
        super.onResume()

        // The receiver listener is set again on every resume so connectivity events reach this
        // instance.
        ConnectionBroadcastReceiver.connectivityReceiverListener = this

        sambaCast.notifyActivityResume()
    }

    override fun onWifiConnectionChanged(isConnected: Boolean) {
        internetStatus = isConnected
        // Downloads resume on every event when wifi-only is off. With wifi-only on, they resume
        // only on a connected event.
        if (!connectionUtil.wifiDownloadPref || isConnected) {
            iniciaDownloadComWifi()
        }
    }

    override fun showLoading() {
        // tela abre completamente em branco fechando todas interações do usuário
        findViewById<View>(R.id.mainLoading).visibility = View.VISIBLE
        // loop em background de loading aberto
        findViewById<ImageView>(R.id.mainLoadingBackground).visibility = View.VISIBLE
    }


}

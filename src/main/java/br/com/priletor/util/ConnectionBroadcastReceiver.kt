/*
 * On each broadcast it asks ConnectionUtil whether Wi-Fi is connected and passes the result to the
 * single listener held in the companion object, doing nothing when no listener is set.
 */
package br.com.priletor.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectionBroadcastReceiver : BroadcastReceiver() {
    interface ConnectivityReceiverListener {
        fun onWifiConnectionChanged(isConnected: Boolean)
    }

    private fun isWifiConnect(context: Context): Boolean {
        val connectionUtil = ConnectionUtil(context)

        return connectionUtil.wifiConnection
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        connectivityReceiverListener?.onWifiConnectionChanged(isWifiConnect(context!!))
    }

    companion object {
        /**
         * Shared by all receiver instances; assigning it replaces any earlier listener.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}

/*
 * When connected to a Custom Tabs service, it warms up the client, stores it in the shared
 * companion field and calls bindCustomTabService. Disconnection changes nothing.
 */
package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock

class ServiceConnectionHandler : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, newClient: CustomTabsClient) {
        newClient.warmup(0L)
        currentClient = newClient
        bindCustomTabService()
    }

    override fun onServiceDisconnected(componentName: ComponentName) {}

    companion object {
        /**
         * These are companion fields, so every instance reads and replaces the same client.
         */
        var currentClient: CustomTabsClient? = null
        var currentService: CustomTabsSession? = null
        val connectionLock = ReentrantLock()
    }
}

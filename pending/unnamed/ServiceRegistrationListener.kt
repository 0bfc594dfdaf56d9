/*
 * Registration callback for NSD. Failed registration reports errorKey. So does a registered name
 * that differs from expectedServiceName, which can happen when NsdManager renames a service to
 * avoid a conflict.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ServiceRegistrationListener constructor(
        val expectedServiceName: String,
        val errorKey: String
) : NsdManager.RegistrationListener {

    override fun onServiceRegistered(info: NsdServiceInfo) {
        if (expectedServiceName != info.serviceName)
            NsdErrorHandler.reportError(errorKey)
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdErrorHandler.reportError(errorKey)
    }

    /**
     * Unregistration outcomes are ignored.
     */
    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }
}

/*
 * Acts as a connectivity callback that tracks the latest network capabilities and blocked status,
 * and tells each registered listener whether its NetworkRequest can be satisfied.
 * onCapabilitiesChanged and onBlockedStatusChanged update the shared fields under lock and then
 * call notifyCallbacks. notifyCallbacks works out each listener's result under the lock and
 * invokes the listeners after releasing it. onLost reports connectivity as not met straight away.
 */
package unnamed

import android.app.job.JobParameters
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object NetworkStateMonitor : ConnectivityManager.NetworkCallback() {
    val lock = Any() // All access to mutable state must be protected by lock
    val callbacks = mutableMapOf<(constraintReason: ConstraintsState) -> Unit, NetworkRequest>()
    var capabilities: NetworkCapabilities? = null
    var hasCapabilities: Boolean = false
    var isBlocked: Boolean? = null

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get()

        synchronized(lock) {
            this.capabilities = networkCapabilities
            this.hasCapabilities = true
        }

        notifyCallbacks()
    }

    override fun onLost(network: Network) {
        Logger.get()

        synchronized(lock) {
            this.capabilities = null

            for (callback in callbacks.keys) {
                callback(ConstraintsNotMet(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
            }
        }
    }

    fun notifyCallbacks() {
        val notify = mutableListOf<Pair<(ConstraintsState) -> Unit, ConstraintsState>>()

        synchronized(lock) {
            // Results are withheld until at least one capabilities event and one blocked-status
            // event have both arrived, so no listener gets a guess.
            if (!hasCapabilities || isBlocked == null) return

            for ((callback, request) in callbacks) {
                val constraintReason =
                    if (isBlocked != true && request.canBeSatisfiedBy(capabilities)) ConstraintsMet
                    else ConstraintsNotMet(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY)
                notify += callback to constraintReason
            }
        }

        // Listeners are invoked only after the lock is released, so listener code never runs while
        // lock is held.
        for ((callback, constraintReason) in notify) {
            callback(constraintReason)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        Logger.get()

        synchronized(lock) {
            // A repeated value returns early, so listeners are not notified again for an unchanged
            // status.
            if (isBlocked == blocked) return

            isBlocked = blocked
        }

        notifyCallbacks()
    }
}

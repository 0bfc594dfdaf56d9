// Library copy of Facebook SDK InAppPurchaseAutoLogger's delayed flush runnable; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context

/**
 * kind only picks a branch, and both branches do the same thing.
 */
class BillingVersionTask(
    private val billingClientVersion: BillingClientVersion,
    private val context: Context,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Both kinds report the billing client version for this app's package
        when (kind) {
            0 -> {
                // Skipped when CrashShieldTracker already tracks BillingEventTracker; any
                // Throwable from flushCache is reported instead of escaping run.
                if (!CrashShieldTracker.isTracked(BillingEventTracker::class.java)) {
                    try {
                        BillingEventTracker.flushCache(billingClientVersion, context.packageName)
                    } catch (e: Throwable) {
                        CrashShieldTracker.reportCrash(BillingEventTracker::class.java, e)
                    }
                }
            }
            else -> {
                if (!CrashShieldTracker.isTracked(BillingEventTracker::class.java)) {
                    try {
                        BillingEventTracker.flushCache(billingClientVersion, context.packageName)
                    } catch (e: Throwable) {
                        CrashShieldTracker.reportCrash(BillingEventTracker::class.java, e)
                    }
                }
            }
        }
    }
}

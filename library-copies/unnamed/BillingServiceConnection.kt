// Library copy of the Facebook SDK's in-app purchase tracker service connection (binds the billing service interface by reflection); nothing in the app names it, out of the build: the build uses the Facebook SDK itself.
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context: Context = SdkContext.getApplicationContext()
        var billingService: Any? = null
        // Reflection is skipped once BillingReflection is marked as crashing, and billingService
        // then stays null.
        if (!CrashShieldManager.isObjectCrashing(BillingReflection::class.java)) {
            try {
                // Resolves the billing service interface from the binder via reflection
                billingService = BillingReflection.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service),
                )
            } catch (e: Throwable) {
                // Failures are handed to CrashShieldManager instead of propagating, leaving
                // billingService null.
                CrashShieldManager.handleThrowable(BillingReflection::class.java, e)
            }
        }
        // Always assigned, so a failed lookup replaces any earlier service with null.
        BillingTracker.billingService = billingService
    }

    /**
     * Disconnecting leaves BillingTracker.billingService as it was.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}

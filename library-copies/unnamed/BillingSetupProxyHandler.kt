// Library copy of the Facebook SDK InAppPurchaseBillingClientWrapper.BillingClientStateListenerWrapper (in-app purchase auto-logging's reflection proxy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the InvocationHandler behind a dynamic proxy for a billing-client state listener,
 * matching two callback methods by name and recording the connection status in
 * BillingV2Cache.isServiceConnected.
 */
class BillingSetupProxyHandler(
    val setupFinishedCallback: Runnable,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // While CrashUtils reports this handler as crashing, every proxied call gets null and
        // nothing else runs.
        if (CrashUtils.isCrashing(this)) return null
        try {
            if (method.name == "onBillingSetupFinished") {
                // The first argument is read as a BillingResult through reflection, so a missing
                // class or getResponseCode method ends the call with null before anything is
                // recorded.
                val billingResult = args?.getOrNull(0)
                // BillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                val billingResultClass =
                    BookingComposables.findClass("com.android.billingclient.api.BillingResult") ?: return null
                val getResponseCodeMethod = BookingComposables.findMethod(billingResultClass, "getResponseCode") ?: return null
                val billingResponseCode = BookingComposables.invokeMethod(billingResultClass, billingResult, getResponseCodeMethod)
                val BILLING_RESPONSE_CODE_OK = 0
                // Only response code 0 marks the service connected and runs setupFinishedCallback;
                // any other code leaves both untouched.
                if (billingResponseCode == BILLING_RESPONSE_CODE_OK) {
                    val connected: AtomicBoolean? = if (!CrashUtils.isCrashing(BillingV2Cache::class.java)) {
                        try {
                            BillingV2Cache.isServiceConnected
                        } catch (e: Throwable) {
                            CrashUtils.handle(BillingV2Cache::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                    // The flag is set before the callback, so setupFinishedCallback already sees
                    // the service as connected; a null from the cache lookup makes the !! throw,
                    // and the outer catch takes it without running the callback.
                    connected!!.set(true)
                    setupFinishedCallback.run()
                }
            } else if (method.name.startsWith("onBillingServiceDisconnected")) {
                val connected: AtomicBoolean? = if (!CrashUtils.isCrashing(BillingV2Cache::class.java)) {
                    try {
                        BillingV2Cache.isServiceConnected
                    } catch (e: Throwable) {
                        CrashUtils.handle(BillingV2Cache::class.java, e)
                        null
                    }
                } else {
                    null
                }
                connected!!.set(false)
            }
        } catch (t: Throwable) {
            // Failures go to CrashUtils.handle for this handler instead of reaching the proxy
            // caller.
            CrashUtils.handle(this, t)
        }

        return null
    }
}

// Library copy of Facebook SDK InAppPurchaseAutoLogger (startIfNecessary / flush of cached purchase details); only the moved BillingVersionTask copy names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Queries in-app purchases through the billing client wrapper and flushes the cached
 * purchase details for logging.
 */
@AutoHandleExceptions
object BillingEventTracker {
    /**
     * Set here only once no wrapper can be obtained, so later calls return at once.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Initializes the BillingEventTracker.
     *
     * @param context your current context.
     * @param billingClientVersion the version of the BillingClient in use.
     */
    @JvmStatic
    @Synchronized
    @AutoHandleExceptions
    fun initialize(context: Context, billingClientVersion: BillingClientVersion) {
        if (initialized.get()) return

        val billingClientOrWrapper =
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                // Reuses the cached wrapper when present; holding the proxy lock keeps the read
                // and the creation in one step for callers sharing that lock.
                synchronized(PurchaseHistoryProxy.lock) {
                    var wrapper = PurchaseHistoryProxy.cachedWrapper
                    if (wrapper == null) {
                        wrapper = PurchaseHistoryRegistry.createBillingClientWrapper(context)
                    }
                    wrapper
                }
            } else if (billingClientVersion == BillingClientVersion.V5_V7) {
                synchronized(BillingClientWrapper.scheduler) {
                    var wrapper = BillingClientWrapper.instance
                    if (wrapper == null) {
                        wrapper = BillingClientWrapper.scheduler.createWrapper(context)
                    }
                    wrapper
                }
            } else {
                null
            }

        // No wrapper could be obtained: do not try again
        if (billingClientOrWrapper == null) {
            initialized.set(true)
            return
        }

        // Subscriptions are queried too when this feature is on and either subscription auto
        // logging is off or the client is V2_V4.
        if (FeatureToggles.isFeatureEnabled(FacebookFeature.AndroidIAPSubscriptionAutoLogging) &&
            (!SubscriptionLoggerManager.autoLoggingEnabled ||
                billingClientVersion == BillingClientVersion.V2_V4)
        ) {
            val billingClient = billingClientOrWrapper as BillingQueryClient

            billingClient.queryPurchases(
                IapProductType.INAPP,
                Runnable {
                    // The SUBS query starts from the INAPP callback, so the flush runs once, after
                    // both queries.
                    billingClient.queryPurchases(
                        IapProductType.SUBS,
                        Runnable { flushCache(billingClientVersion, context.packageName) }
                    )
                }
            )
            // Returning here keeps the INAPP-only query below from running a second time.
            return
        }

        val billingClient = billingClientOrWrapper as BillingQueryClient

        billingClient.queryPurchases(
            IapProductType.INAPP,
            Runnable { flushCache(billingClientVersion, context.packageName) }
        )
    }

    /**
     * Flushes the cache of purchase records.
     *
     * @param billingClientVersion the version of the BillingClient in use.
     * @param packageName the package name of the package.
     */
    @AutoHandleExceptions
    fun flushCache(billingClientVersion: BillingClientVersion, packageName: String) {
        // Computed once so both process calls get the same first-launch flag.
        val isFirstLaunch = !BoundedSet.hasBeenLaunched()
        if (isFirstLaunch) {
            BoundedSet.prepareFirstLaunch()
        }

        if (billingClientVersion == BillingClientVersion.V2_V4) {
            // The third argument is false for the in-app map and true for the history map.
            BoundedSet.process(
                PurchaseHistoryRegistry.getPurchaseMap(),
                PurchaseHistoryRegistry.getSkuMap(),
                false,
                packageName,
                billingClientVersion,
                isFirstLaunch
            )
            BoundedSet.process(
                PurchaseHistoryRegistry.getHistoryMap(),
                PurchaseHistoryRegistry.getSkuMap(),
                true,
                packageName,
                billingClientVersion,
                isFirstLaunch
            )
            // Clearing after processing keeps a later flush from handling the same records again.
            PurchaseHistoryRegistry.getPurchaseMap().clear()
            PurchaseHistoryRegistry.getHistoryMap().clear()
        } else {
            // Caches of the V5_V7 billing client wrapper
            BoundedSet.process(
                BillingClientWrapper.getAllCachedInAppDetails(),
                BillingClientWrapper.getAllCachedProductDetails(),
                false,
                packageName,
                billingClientVersion,
                isFirstLaunch
            )
            BoundedSet.process(
                BillingClientWrapper.getAllCachedSubsDetails(),
                BillingClientWrapper.getAllCachedProductDetails(),
                true,
                packageName,
                billingClientVersion,
                isFirstLaunch
            )
            BillingClientWrapper.getAllCachedInAppDetails().clear()
            BillingClientWrapper.getAllCachedSubsDetails().clear()
        }
        // Marked only after both process calls, so a throw before this point leaves the next flush
        // treated as a first launch.
        if (isFirstLaunch) {
            BoundedSet.markLaunched()
        }
    }
}

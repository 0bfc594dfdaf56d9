/*
 * Forwards app analytics to the AppsFlyer SDK. onDismiss starts the tracker and sets its debug
 * logging by build variant; onEvent passes the user's identifiers; onAction maps the handled
 * AnalyticsEvent types to AppsFlyer event names and attribute maps, logs them with the SDK, then
 * writes a debug copy. The remaining callbacks do nothing.
 */
package unnamed

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class AppsFlyerTrackingProvider(
    private val context: Context,
    private val tracker: AppsFlyerLib,
    private val featuresUseCase: FeaturesUseCase,
    private val environment: AppBuildInfo,
    dispatchersProvider: DispatchersProvider,
) : BookingEventHandler {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onTitleChanged(deviceId: String) {}

    override fun onResult(platform: OsMobile) {}

    override fun onDismiss() {
        tracker.start(context)
        // Each non-release variant reads the debug-log flag from featuresUseCase inside a
        // coroutine, so the setting is applied after onDismiss returns; RELEASE switches it off at
        // once.
        when (environment.buildType) {
            BuildVariant.DEBUG,
            BuildVariant.ADHOC,
            BuildVariant.ADHOCPROD,
            BuildVariant.NIGHTLY,
            BuildVariant.NIGHTLYPROD,
            BuildVariant.PRERELEASE,
            BuildVariant.PRERELEASEPROD -> {
                scope.launch {
                    tracker.setDebugLog(featuresUseCase.isAppsFlyerDebugLogEnabled())
                }
            }

            BuildVariant.RELEASE -> tracker.setDebugLog(false)
        }
    }

    override fun onScreenChanged(
        currentScreen: AnalyticsScreenType,
        reducedState: AnalyticsScreenType?
    ) {}

    override fun onEvent(user: User) {
        // A null memberReference or deviceId skips that call, so any value set earlier is left in
        // place.
        user.memberReference?.let { tracker.setCustomerUserId(it) }
        user.deviceId?.let {
            tracker.setAdditionalData(mapOf("device_id" to it))
        }
    }

    override fun onAction(event: AnalyticsEvent) {
        // Uninstall events only register the token and return early, so they never reach logEvent
        // or the debug log.
        if (event is AnalyticsAppUninstall) {
            tracker.updateServerUninstallToken(context, event.token)
            return
        }

        // The first matching type wins, and any event not listed returns without logging anything.
        val (eventName, eventAttributes) = when {
            event is AnalyticsAddToWishlist ->
                "af_add_to_wishlist" to event.product.toAnalyticsMap(null)

            event is AnalyticsAddPaymentInfo ->
                "af_add_payment_info" to hashMapOf<String, Any?>(
                    "af_content_id" to event.product.id,
                ).apply {
                    // af_date_a is added only when the product has a tour start date.
                    event.product.tourStartDate?.let { put("af_date_a", it) }
                }

            event is CheckoutTrackingEvent ->
                "af_initiated_checkout" to event.product.toAnalyticsMap(null)

            // Purchases use the private overload, which adds itineraryId to the product's map as
            // the order id.
            event is AnalyticsBookingComplete ->
                "af_purchase" to event.product.toAnalyticsMap(event.itineraryId)

            event is AnalyticsSignUp ->
                "af_complete_registration" to hashMapOf<String, Any?>(
                    "af_success" to event.success.toString(),
                    "af_registration_method" to event.method.toString(),
                ).apply {
                    // A failed sign-up records reason, using unknown when the event gives none; a
                    // success carries only the two flags, as strings.
                    if (!event.success) {
                        put("reason", event.reason ?: "unknown")
                    }
                }

            event is AnalyticsLogin ->
                "af_login" to hashMapOf<String, Any?>(
                    "af_success" to event.success.toString(),
                    "af_registration_method" to event.method.toString(),
                ).apply {
                    if (!event.success) {
                        put("reason", event.reason ?: "unknown")
                    }
                }

            event is AnalyticsViewProduct ->
                "af_content_view" to event.product.toAnalyticsMap(null)

            // The content type is the same fixed string for every share.
            event is ShareProductAnalyticsEvent ->
                "af_share" to mapOf(
                    "af_content_id" to event.productCode,
                    "af_content_type" to "destination, hotel, product"
                )

            else -> return
        }

        tracker.logEvent(
            context,
            eventName,
            eventAttributes,
        )

        // The debug copy wraps the same name and attributes that were sent, so the log matches
        // what reached AppsFlyer.
        logDebug(
            tag = "AppsFlyerTrackingProvider",
            message = serialize(
                AnalyticsEventWrapper(
                    event = eventName,
                    attributes = eventAttributes?.mapToJsonObject()
                )
            )
        )
    }
}

/**
 * The purchase attributes: the product's item params with the itinerary as AppsFlyer's order id
 * (the key is chosen: not shown in the code).
 */
private fun ProductTrackingData.toAnalyticsMap(orderId: String): Map<String, Any?> =
    toAnalyticsMap(null) + (AFInAppEventParameterName.ORDER_ID to orderId)

package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import dagger.Lazy

/**
 * What the application starts AppsFlyer with: its context, the AppsFlyer instance and the deep-link
 * router that conversion callbacks route app-open links to (ConversionDataListener). The router is
 * lazy, so it is built only when a link arrives.
 */
class AppsFlyerStarter(
    val context: Context,
    val appsFlyer: AppsFlyerLib,
    conversionHandler: Lazy<*>,
) {
    val deeplinkRouter: Lazy<DeepLinkRouter> = Lazy { conversionHandler.get() as DeepLinkRouter }

    /** Logs the data of one AppsFlyer callback under the callback's name. */
    fun logAppsFlyerData(eventName: String, data: Map<*, *>?) {
        SharedComponent.reportAppsFlyerEvent(null, eventName, data)
    }
}

/*
 * Sends AppsFlyer conversion and attribution callbacks to logAppsFlyerData under a category name;
 * a failure string is wrapped as an "error" map. App-open attributions flagged as deeplinks are
 * also routed through the deeplink router.
 */
package unnamed

import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import kotlin.collections.mapOf

class AppsFlyerListener(
    val analytics: AppsFlyerStarter
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: Map<String, Any>?) =
        analytics.logAppsFlyerData("conversion", map)

    /**
     * A null failure string is logged with a null map.
     */
    override fun onConversionDataFail(s: String?) =
        analytics.logAppsFlyerData("conversion", s?.let { mapOf("error" to it) })

    override fun onAppOpenAttribution(map: Map<String, String>?) {
        analytics.logAppsFlyerData("app_open_attribution", map)
        // Routing happens only when af_deeplink is exactly the string "true".
        if (map != null && map["af_deeplink"] == "true") {
            // The URI is "/" followed by host and then path; for example, host "tours" with path
            // "/x" gives "/tours/x".
            analytics.deeplinkRouter.get().route(
                uri = Uri.parse("/${map["host"]}${map["path"]}"),
                payload = null,
                source = DeeplinkSource.APPSFLYER
            )
        }
    }

    override fun onAttributionFailure(s: String?) =
        analytics.logAppsFlyerData("attribution", s?.let { mapOf("error" to it) })
}

// Library copy of the Facebook SDK's app-link manager (its com.facebook.sdk.APPLINK_INFO store, shared instance, and
// handleURL storing the campaign ids of an opened app link's al_applink_data), R8-merged into DeepLinkHandler: only other
// copies (LifecycleCallbacks) and pending/ call these members, out of the build: the build uses the library itself.
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import org.json.JSONObject

class DeepLinkHandler {

    private val preferencesLazy: Lazy<SharedPreferences>

    constructor() {
        preferencesLazy = lazy { ApplicationProvider.getApplicationContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0) }
    }

    fun handleIntent(activity: Activity) {
        // Skips all work while CrashShieldHandler.isObjectCrashing reports this instance; otherwise any
        // Throwable goes to reportCrash instead of reaching the caller.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val uri = activity.intent.data
            if (uri != null) {
                storeCampaignIds(uri, activity.intent)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    // Reads the campaign ids from the app link data of the URI, falling back to the intent extras,
    // and stores them in the preferences.
    fun storeCampaignIds(uri: Uri, intent: Intent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            var campaignIds: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    campaignIds = uri.getQueryParameter("al_applink_data")
                        ?.let {
                            try {
                                // Malformed JSON or a missing "campaign_ids" key gives null, so
                                // the intent extras are tried next.
                                JSONObject(it).getString("campaign_ids")
                            } catch (e: Exception) {
                                null
                            }
                        }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
            }

            // The intent extras are read only when the URI gave no campaign ids.
            if (campaignIds == null) {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    campaignIds =
                        try {
                            intent.getBundleExtra("al_applink_data")?.getString("campaign_ids")
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, this)
                            null
                        }
                }
            }

            // When neither source has ids, nothing is written and any stored value stays.
            if (campaignIds != null) {
                var prefs: SharedPreferences? = null
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    prefs =
                        try {
                            // The preferences are first created here, so a link without campaign
                            // ids never opens them.
                            preferencesLazy.value
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, this)
                            null
                        }
                }
                // apply() updates memory at once and writes to disk in the background.
                prefs!!.edit().putString("campaign_ids", campaignIds).apply()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    companion object {

        @Volatile
        @JvmField
        var INSTANCE: DeepLinkHandler? = null

        @JvmField
        val scopeHolder = ApolloScalarAdapter(19)

    }
}

/*
 * Packs many small zero-argument functions into one class: caseIndex picks which body invoke runs,
 * and target and source carry that body's two inputs, whose types differ by case. Most cases
 * return a ViewModel factory, taken from a lazily resolved owner when it offers one, else from a
 * given fragment. Others remove a view listener, open shared preferences, read this app's
 * PackageInfo through packageInfo, or build log text. Nothing is kept beyond the three constructor
 * values, so an instance runs the same case on every call.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionFragment
import com.velvizo.android.booking.ui.bookinglist.upcoming.UpcomingBookingsFragment
import com.velvizo.android.credits.ui.views.takeover.RewardsTakeoverFragment
import com.velvizo.android.login.ui.magiclink.webbookerlogin.WebBookerLoginFragment
import com.velvizo.android.login.ui.magiclink.webbookerlogin.old.WebBookerLoginFragmentOld
import com.velvizo.android.login.ui.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.profile.ui.personalinfo.dob.UpdateDobFragment
import com.velvizo.android.profile.ui.personalinfo.email.UpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.UpdateNameFragment
import com.velvizo.android.profile.ui.personalinfo.phonenumber.UpdatePhoneNumberFragment
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import com.velvizo.android.search.ui.SearchFragment
import com.velvizo.android.search.ui.SearchUnifiedFragment
import com.velvizo.android.update.ui.softupdate.SoftUpdateFragment
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.wishlist.ui.wishlistdetails.WishlistDetailsFragment
import kotlin.jvm.internal.Lambda
import ua.FeatureFlags
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/**
 * The arity 0 passed to Lambda matches Function0. target and source are cast per case inside
 * invoke, so an instance built with types that do not fit its caseIndex throws ClassCastException
 * only when invoked, not when built.
 */
class MultiLambda(
    val caseIndex: Int,
    val target: Any?,
    val source: Any?
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<kotlin.Any?> {

    /**
     * Builds a case 17 instance with the arguments swapped: label goes to target and manager to
     * source, the order case 17 reads them back in.
     */
    constructor(manager: ConfigManager, label: String) : this(17, label, manager)

    // The selector is reduced against a runtime value; only remainders 2 and 3 lead anywhere.
    fun packageInfo(selector: Int): PackageInfo? {
        // Here source must be an AppContextAction and target a PackageManager. Both casts run
        // before the selector is reduced, so a wrong type throws even when the result would have
        // been null.
        val self = source as AppContextAction
        val pm = target as PackageManager
        when (selector % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())) {
            2 -> {
                // From Android 13 (API 33) the lookup goes through getPackageInfoChecked with
                // packageInfoFlagsNone(). Older versions use the int-flags getPackageInfo with 0,
                // meaning no extra flags. Both branches ask for the package name of the app
                // context taken from self.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return pm.getPackageInfoChecked(AppContextAction.getAppContext(self).packageName, packageInfoFlagsNone())
                } else {
                    return pm.getPackageInfo(AppContextAction.getAppContext(self).packageName, 0)
                }
            }
            // Calls the method again with the fixed selector 3452, so the result depends on what
            // 3452 reduces to under the same divisor.
            3 -> return packageInfo(3452)
            else -> return null
        }
    }

    override fun invoke(): Any? {
        // Indexes that match no case, including negative ones, do not fail here. They fall to the
        // final else branch, and its casts decide what happens.
        when (caseIndex) {
            // Prefers the lazily resolved owner's factory when it is a HasDefaultViewModelProviderFactory. Otherwise it falls
            // back to the fragment's own default. Resolving the Lazy happens first, even when the
            // fallback is used.
            0 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as ResetPasswordSuccessFragment).getDefaultViewModelProviderFactory()
            // Cases 1 to 13 (except 5) and 18 to 21 follow case 0 exactly, and only the fragment
            // type in the fallback changes. Because of the Elvis operator, target is cast only
            // when the fallback is taken.
            1 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as RewardsTakeoverFragment).getDefaultViewModelProviderFactory()
            2 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as SearchFragment).getDefaultViewModelProviderFactory()
            3 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as SearchUnifiedFragment).getDefaultViewModelProviderFactory()
            4 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as SetCurrencyFragment).getDefaultViewModelProviderFactory()
            // Mode 0 is Context.MODE_PRIVATE. target is the Context and source is the preferences
            // file name.
            5 -> return (target as Context).getSharedPreferences(source as String, 0)
            6 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as SignupFragment).getDefaultViewModelProviderFactory()
            7 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as SoftUpdateFragment).getDefaultViewModelProviderFactory()
            8 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as TravellerSelectionFragment).getDefaultViewModelProviderFactory()
            9 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as UpcomingBookingsFragment).getDefaultViewModelProviderFactory()
            10 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as UpdateDobFragment).getDefaultViewModelProviderFactory()
            11 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as UpdateEmailFragment).getDefaultViewModelProviderFactory()
            12 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as UpdateNameFragment).getDefaultViewModelProviderFactory()
            13 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as UpdatePhoneNumberFragment).getDefaultViewModelProviderFactory()
            14 -> {
                (target as ComposeHostView).removeOnAttachStateChangeListener(source as ComposeViewDetachListener)
                // Removing the listener yields nothing, so Unit is returned to give Function0 its
                // Any? result.
                return Unit
            }
            15 -> {
                (target as ComposeHostView).removeOnAttachStateChangeListener(source as LifecycleOwnerAttachListener)
                return Unit
            }
            16 -> {
                (target as vta).c(source as LifecycleEventHandler2)
                return Unit
            }
            17 -> {
                val label = target as String
                val configManager = source as ConfigManager
                // trimIndent strips the shared leading indent and the blank first and last lines.
                // Through the safe calls, a missing samplingConfig or privacyConfig prints as null
                // instead of throwing.
                return """
            -------------------------------------------
            $label
              configSource: ${configManager.configSource}
              apiKey: ${configManager.apiKey}
              optOut: ${configManager.optOut}
              enableRemoteConfig: ${configManager.enableRemoteConfig}
              captureEnabled: ${configManager.sessionReplayConfig.samplingConfig?.captureEnabled}
              sampleRate: ${configManager.sessionReplayConfig.samplingConfig?.sampleRate}
              maskLevel: ${configManager.sessionReplayConfig.privacyConfig?.maskLevel}
            -------------------------------------------
            """.trimIndent()
            }
            18 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as WebBookerLoginFragment).getDefaultViewModelProviderFactory()
            19 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as WebBookerLoginFragmentOld).getDefaultViewModelProviderFactory()
            20 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as WebViewFragment).getDefaultViewModelProviderFactory()
            21 -> return ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (target as WishlistDetailsFragment).getDefaultViewModelProviderFactory()
            22 -> {
                // target must be the list of URIs and source the active one. The list is printed
                // through its own toString.
                val uris = target as ArrayList<*>
                val activeUri = source as String
                return "Preparing data blocks for upload uris=${uris} activeUri=$activeUri"
            }
            // Always reaches packageInfo with 37953, so this instance must hold a PackageManager
            // in target and an AppContextAction in source. The result may be null.
            23 -> return packageInfo(37953)
            24 -> {
                // target is the full current file and source the next one. This is the reverse of
                // case 22, where source is the active URI.
                val activeUri = target as String
                val nextUri = source as String
                return "New Current file $activeUri is full, switching to new file $nextUri"
            }
            else -> {
                // Expects a list of uploaded events in target and a Payload in source. For
                // example, 3 events with dataSize 1200 give "Uploaded 3 rrweb events, 1200 bytes
                // uploaded."
                val uploadedEvents = target as ArrayList<*>
                val bufferedPayload = source as Payload
                return "Uploaded ${uploadedEvents.size} rrweb events, ${bufferedPayload.dataSize} bytes uploaded."
            }
        }
    }
}

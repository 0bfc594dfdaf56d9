/*
 * Wraps a target and an id into a no-argument function, and on invoke runs the small action that
 * the id selects. Most branches log an analytics screen or event, forward a click, or submit a
 * field's text. Others return an object built from the target: a state holder, a Pay client, or a
 * remote-config instance with its defaults and settings applied. Each branch casts the target to
 * its own expected type.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.pay.Pay
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.internal.http2.Http2Connection
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard

// Runs one of several small actions on the target, chosen by id.
class ThunkInvoker(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = this.target
        // A target that does not match its id's expected type fails with ClassCastException.
        return when (id) {
            2 -> {
                (target as BookingTravellerFormViewModel).trackingUseCase.trackScreen(AnalyticsScreenType.EditTraveller)
                Unit
            }
            7 -> {
                (target as OmnibusDisclaimerData).onDisclaimerUrlClicked.invoke()
                Unit
            }
            // Wraps the float in a new Compose state, so each call gives a separate holder.
            9 -> mutableStateOf(target as Float)
            // Builds config settings, loads default values from an XML resource into a map, and
            // stores them as the config's defaults. It then schedules the settings on the config's
            // executor and returns the config at once, without waiting for either step.
            11 -> {
                val holder = target as RemoteConfigHolder
                val init = SettingsInitializer(holder, 7)
                val settingsBuilder = ConfigSettingsBuilder()
                init.invoke(settingsBuilder)
                val settings = ConfigSettings(settingsBuilder)
                val remoteConfig = (AppRegistry.getInstance().get(ConfigComponent::class.java) as ConfigComponent)
                    .forNamespace("firebase")
                val context = remoteConfig.context
                val defaults = HashMap<String, String>()
                try {
                    val resources = context.resources
                    if (resources != null) {
                        val xml: XmlPullParser = resources.getXml(com.velvizo.mobile.android.R.xml.remote_config_defaults)
                        var eventType = xml.eventType
                        var tagName: String? = null
                        var key: String? = null
                        var value: String? = null
                        // These are XmlPullParser event codes: 1 end of document, 2 start tag, 3
                        // end tag, 4 text. For example,
                        // <entry><key>a</key><value>b</value></entry> puts a→b into defaults when
                        // the entry closes.
                        while (eventType != 1) {
                            if (eventType == 2) {
                                tagName = xml.name
                            } else if (eventType == 3) {
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    }
                                    // Cleared after each entry, so an entry missing its key or
                                    // value cannot take one from the entry before.
                                    key = null
                                    value = null
                                }
                                // Clearing on any end tag means that text between tags, such as
                                // whitespace inside an entry, is not taken as a key or value.
                                tagName = null
                            } else if (eventType == 4 && tagName != null) {
                                if (tagName == "key") {
                                    key = xml.text
                                } else if (tagName == "value") {
                                    value = xml.text
                                }
                            }
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                } catch (e: IOException) {
                }
                // If parsing fails part way, whatever entries were read so far still become the
                // defaults.
                run {
                    val container: ConfigContainer
                    try {
                        val containerBuilder = ConfigContainer.newBuilder()
                        containerBuilder.configs = JSONObject(defaults)
                        container = containerBuilder.build()
                    } catch (e: JSONException) {
                        // On a JSON failure no defaults are stored, but control still reaches the
                        // settings step below.
                        Tasks.forResult<Any?>(null)
                        return@run
                    }
                    remoteConfig.defaultConfigs.put(container).onSuccessTask(DirectExecutor.INSTANCE, SharedContinuation(13))
                }
                // The settings are applied on the config's own executor whether or not the
                // defaults were stored.
                Tasks.call(remoteConfig.executor, ConfigCallable(2, remoteConfig, settings))
                remoteConfig
            }
            12 -> {
                val fragment = target as ForgotPasswordFragment
                fragment.viewModel.submitEmail(
                    (fragment.requireBinding().quaternaryView as VtrTextFieldStandard).getTextFieldText().toString()
                )
                Unit
            }
            14 -> {
                (target as TrackingViewModel).trackingUseCase.trackScreen(AnalyticsScreenType.Calendar)
                Unit
            }
            // Builds a Google Pay client from the UI's context.
            15 -> Pay.getClient((target as GooglePayUi).context)
            // Hands back the target itself, typed as an OkHttp call factory.
            24 -> target as Call.Factory
            28 -> {
                val landingViewModel = target as LandingViewModel
                val trackingUseCase = landingViewModel.trackingUseCase
                trackingUseCase.trackScreen(AnalyticsScreenType.LoginSignupLanding)
                // A new device id is generated on every call.
                val deviceId = IdProvider.generate()
                // A missing session token is sent as an empty string.
                val sessionToken = (landingViewModel.session.store as SessionStore).getSessionToken() ?: ""
                val version = landingViewModel.appInfo.version
                val platform = Platform.ANDROID
                trackingUseCase.trackEvent(LandingViewedEvent(platform, version, sessionToken, deviceId))
                Unit
            }
            // The other ids are in ThunkInvokerPending.kt (invokePending), with the last branch (LoginViewModel's
            // landing tracking): they need classes and members that no file holds yet. Until they come in, an id
            // that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/*
 * Wraps one collaborator in the untyped delegate field, chosen by the constructor that ran: shared
 * preferences, an app-events logger, a rewards display provider, a keyboard controller or any
 * object given to the general constructor. Each method casts delegate to the type it needs, so it
 * works only on an instance built with the matching constructor. A delegate of another type, or a
 * null one, makes the cast throw.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.view.View


import androidx.sqlite.db.SupportSQLiteProgram

import java.util.Date
import java.util.LinkedHashMap

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow


import androidx.core.view.SoftwareKeyboardControllerCompat
import com.apollographql.apollo.api.Optional.Absent as AbsentValue
import com.apollographql.apollo.api.Optional.Present as PresentValue
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

class ApplicationAdapter {
    /**
     * Stays null after the no-argument constructor.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /** The push notification settings use case's repository: its delegate, a PushNotificationsRepository. */
    val repository: Any? get() = delegate

    constructor(loggerImpl: InternalAppEventsLogger) {
        initLogger(loggerImpl)
    }

    /**
     * A kind of 19 opens the app config preferences; any other value, such as 0, creates an
     * app-events logger for the context.
     */
    constructor(kind: Int, context: Context) {
        initContext(kind, context)
    }

    constructor(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider)
    }

    constructor()

    constructor(view: View) {
        delegate = SoftwareKeyboardControllerCompat(view)
    }
    /**
     * commit writes synchronously before returning, and the suppression silences the lint warning
     * that prefers apply.
     */
    @SuppressLint("ApplySharedPref")
    fun putString(key: String, value: String?) {
        val editor = (delegate as SharedPreferences).edit()
        editor.putString(key, value)
        editor.commit()
    }
    /**
     * Reads the key passed as value; a missing key yields default, and the elvis also covers a
     * null returned by the platform call.
     */
    fun getStringOrDefault(value: String, default: String): String {
        val preferenceValue = (delegate as SharedPreferences).getString(value, default)
        return preferenceValue ?: default
    }
    fun logEvent(bundle: Bundle?, eventName: String?) {
        // Events are dropped while Facebook's automatic app-event logging is off.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            (delegate as InternalAppEventsLogger).logEvent(eventName, bundle)
        }
    }
    /**
     * Short-circuits to false below API 33 without reading preferences; on 33 or higher a missing
     * flag counts as true.
     */
    fun canShowPushPrompt(): Boolean {
        return Build.VERSION.SDK_INT >= 33 &&
            (delegate as NotificationSettingsRepository).promptStateProvider.preferences.getBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", true)
    }


    /** The notification settings role: sends a push settings change and gives the settings now set. */
    fun updateSettings(request: UpdatePushNotificationSettingsRequest): Flow<ConversationInfo> =
        (delegate as NotificationSettingsRepository).updateSettings(request)

    private fun initLogger(loggerImpl: InternalAppEventsLogger) {
        delegate = loggerImpl
    }

    private fun initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        delegate = rewardsTakeoverDisplayProvider
    }

    private fun initContext(kind: Int, context: Context) {
        when (kind) {
            // Mode 0 opens the preferences file as private to the app.
            19 -> delegate = context.getSharedPreferences("com.velvizo.mobile.android.APP_CONFIG_PREFS", 0)
            else -> initLogger(InternalAppEventsLogger(context, null))
        }
    }
}

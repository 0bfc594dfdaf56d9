/*
 * Provides the social login options layout. loginWithSocialToken sends a token to
 * loginProvider.login; on success it sets attribution identifiers, sends a success attribution
 * event and passes the token to tokenStorer. A stream error, an error field in the result or a
 * missing token all go to handleLoginError, which logs an analytics failure event, sends a failure
 * attribution event, reports the throwable and shows a toast. tokenStorer, deviceIdProvider and
 * loginProvider are lateinit and must be assigned before a login runs, while the nullable trackers
 * and reporter are simply skipped when unset.
 */
package com.velvizo.android.login.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.facebook.FacebookException
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.mobile.android.R
import app.common.core.logging.LoggerFacade
import app.common.core.login.AppConfig
import app.common.core.login.AuthToken
import app.common.core.login.helper.SignUpAnalytics
import app.common.core.login.helper.analytics.LoginAnalytics
import app.common.core.login.helper.analytics.SessionAnalytics
import app.common.core.util.DeviceInfo
import app.common.core.util.DeviceInfo.applySchedulers
import app.common.core.auth.TokenSource
import app.common.core.attribution.AttributionEvent
import app.common.core.attribution.AttributionSdk
import app.common.core.attribution.AttributionTracker
import app.common.core.device.id.DeviceIdProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.HashMap
import java.util.Locale

class SocialLoginView : LinearLayout {

    /**
     * Holds each login subscription so that onDetachedFromWindow can drop it; clear() leaves the
     * container usable if the view is attached again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Accessing any of these three before assignment throws UninitializedPropertyAccessException;
     * the success path of loginWithSocialToken uses all three.
     */
    lateinit var tokenStorer: SignUpAnalytics
    lateinit var deviceIdProvider: DeviceIdProvider
    lateinit var loginProvider: AppConfig

    var loginTracker: LoginAnalytics? = null
    var sessionTracker: SessionAnalytics? = null
    /**
     * When null, no attribution event is sent on either success or failure.
     */
    var appsFlyerTracker: AttributionTracker? = null
    /**
     * When null, handleLoginError does not report the throwable.
     */
    var errorReporter: LoggerFacade? = null
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Passed unchanged to tokenStorer.store together with persistToken.
     */
    var authSource: String? = null
    var persistToken = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.login_options_view, this)
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        // Clearing before super stops pending login callbacks from running against a detached
        // view.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Each call adds a new subscription, so overlapping calls run independently and each reports
     * its own result.
     */
    fun loginWithSocialToken(activity: Activity, socialToken: String, tokenType: TokenSource) {
        compositeDisposable.add(
            loginProvider.login(socialToken, tokenType)
                .applySchedulers()
                .subscribeBy(
                    onError = { handleLoginError(tokenType, it) },
                    onSuccess = {
                        val error = it.error
                        val authToken = it.authToken
                        val cusId = it.userId

                        if (error != null) {
                            // A non-null error wins even when a token is also present, so that
                            // response is treated as a failure.
                            handleLoginError(tokenType, Exception(error.toString()))
                            return@subscribeBy
                        }
                        if (authToken == null) {
                            handleLoginError(tokenType, RuntimeException("Null auth token"))
                            return@subscribeBy
                        }

                        AttributionSdk.setCustomerUserId(context, cusId)
                        AttributionSdk.setDeviceId(context, deviceIdProvider.getDeviceId())
                        AttributionSdk.setDeviceModel(context, DeviceInfo.getDeviceModel(context))
                        AttributionSdk.trackLogin(context, tokenType.toString(), false)

                        // Appsflyer call
                        appsFlyerTracker?.let { tracker ->
                            val event = AttributionEvent()
                            // Values are put as strings, so success is sent as "true".
                            event.put("af_success", true.toString())
                            // the first token type is reported as an email registration
                            event.put(
                                "af_registration_method",
                                if (tokenType.ordinal != 0) tokenType.name.toLowerCase(
                                    Locale.ROOT
                                ) else "email"
                            )
                            // The event name and its values are passed together as a Pair.
                            tracker.trackEvent("af_login" to event)
                        }

                        val authTokenObject = AuthToken(authToken, cusId)
                        tokenStorer.store(activity, authTokenObject, this.authSource, persistToken)})
        )
    }

    /**
     * Logs a failed "login" analytics event with reason "user_cancelled"; no attribution event is
     * sent and no toast is shown.
     */
    fun logLoginCancelled(tokenType: TokenSource) {
        val loginType = tokenType.toString()
        FirebaseAnalytics.getInstance(context).logEvent(
            "login", Bundle().apply {
                // The "VELVIZO" source is reported as "email"; other sources send their lowercased
                // name.
                putString("method", if (loginType == "VELVIZO") "email" else loginType.toLowerCase())
                // A value of 0 marks the attempt as unsuccessful, matching the events logged by
                // handleLoginError.
                putLong("success", 0)
                putString("reason", "user_cancelled")
            }
        )
    }

    /**
     * Only ApiException gets special handling: its numeric status code becomes the reason, for
     * example 7 becomes "7". Every other throwable, including FacebookException, uses its message.
     */
    fun handleLoginError(tokenType: TokenSource, throwable: Throwable) {
        val reason = when (throwable) {
            is ApiException -> {
                "${throwable.statusCode}"
            }
            is FacebookException -> {
                throwable.message
            }
            else -> {
                throwable.message
            }
        }
        val loginType = tokenType.toString()
        FirebaseAnalytics.getInstance(context).logEvent(
            "login", Bundle().apply {
                putString("method", if (loginType == "VELVIZO") "email" else loginType.toLowerCase())
                putLong("success", 0)
                // A null reason becomes "unknown", and longer reasons are cut to 100 characters,
                // so a 250-character message keeps only its first 100.
                putString("reason", (reason ?: "unknown").take(100))
            }
        )
        // Appsflyer
        appsFlyerTracker?.let { tracker ->
            val event = AttributionEvent()
            event.put("af_success", false.toString())
            // the first token type is reported as an email registration
            event.put(
                "af_registration_method",
                if (tokenType.ordinal != 0) tokenType.name.toLowerCase(
                    Locale.ROOT
                ) else "email"
            )
            // Unlike the analytics event, the attribution event receives the reason untruncated.
            event.put("reason", reason ?: "unknown")
            tracker.trackEvent("af_login" to event)
        }

        errorReporter?.log(throwable)
        // post queues the toast on the view's message queue, so it is shown from the main thread
        // whichever thread calls this method.
        post { Toast.makeText(context, R.string.velvizo_native_login_couldnt_log_in, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The map is created on the first call. getOrPut treats a stored null as missing, so an id
     * that findViewById cannot resolve is looked up again on every call.
     */
    fun getCachedView(id: Int): View? {
        viewCache = viewCache ?: HashMap()
        return viewCache?.getOrPut(id) { findViewById(id) }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

/*
 * Shows a launch screen that starts a config fetch and, for a logged-in user, saves loading, then
 * waits for both a one-second timer and the SplashEmitter-backed Completable before routing.
 * Routing runs on the main thread whether the merged Completable completes or fails. Logged-in
 * users have attribution data recorded and go to MainActivity, others go to login, and the
 * activity then finishes. The subscription is held in compositeDisposable so onDestroy can cancel
 * a pending route.
 */
package com.velvizo.android.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import core.mobile.android.account.AccountProvider
import core.mobile.android.attribution.AttributionEvent
import core.mobile.android.attribution.AttributionSdk
import core.mobile.android.attribution.AttributionTracker
import core.mobile.android.config.remote.ConfigProvider
import core.mobile.android.device.DeviceInfo
import core.mobile.android.identity.device.DeviceIdProvider
import core.mobile.android.inject.FragmentInjector
import core.mobile.android.launch.SplashEmitter
import core.mobile.android.login.LoginService
import core.mobile.android.loginflow.launchLogin
import core.mobile.android.saves.service.SavesService
import core.mobile.android.session.data.repository.SessionRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var attributionTracker: AttributionTracker

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var accountProvider: AccountProvider

    @Inject
    lateinit var deviceIdProvider: DeviceIdProvider

    @Inject
    lateinit var savesService: SavesService

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any injected field is read below, because reading a lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        configProvider.fetchConfig()

        if (loginService.isLoggedIn()) {
            savesService.loadSaves()
        }

        val minimumDelaySplash: Completable =
            Completable.timer(1, TimeUnit.SECONDS, Schedulers.io())

        val splashEmitter: Completable = Completable.create(SplashEmitter(this))

        // Completes once both the minimum delay and the startup work are done
        val splashCompletable: Completable = Completable.merge(listOf(minimumDelaySplash, splashEmitter))

        // The error handler routes the same way, so a failing startup step still leaves the
        // splash; observeOn keeps startActivity and finish on the main thread.
        splashCompletable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { routeToNextScreen(this) },
            { routeToNextScreen(this) }
        ).let {
            compositeDisposable.add(it)
        }
    }

    private fun routeToNextScreen(activity: SplashActivity) {
        if (activity.loginService.isLoggedIn()) {
            val accountType = activity.accountProvider.account()?.tokenType
            val email = activity.accountProvider.email()

            // Attribution data is sent only when the account has a token type; a logged-in user
            // without one still reaches MainActivity.
            accountType?.let {
                AttributionSdk.apply {
                    setUserEmail(activity, email)
                    setDeviceId(activity, activity.deviceIdProvider.deviceId())
                    setDeviceInfo(activity, DeviceInfo.from(activity))
                    setLoginMethod(activity, accountType.toString(), autologin = true)
                }

                activity.attributionTracker.track(
                    buildLoginAttributionEvent(
                        tokenType = accountType,
                        autologin = true,
                        success = true
                    )
                )
            }

            activity.startActivity(Intent(activity, MainActivity::class.java))
        } else {
            activity.loginService.launchLogin(activity)
        }

        // Runs after either branch, so the splash closes whether the user went to MainActivity or
        // to login.
        activity.finish()
    }

    private fun buildLoginAttributionEvent(
        tokenType: Enum<*>,
        autologin: Boolean,
        success: Boolean
    ): Pair<String, AttributionEvent> {
        val event = AttributionEvent()
        event.put("af_success", success.toString())
        // The first token type is reported as an email sign-up
        event.put(
            "af_registration_method",
            if (tokenType.ordinal != 0) tokenType.name.toLowerCase(Locale.ROOT) else "email"
        )
        event.put("auto_login", autologin.toString())
        // Returns the event name paired with its parameters, which is the form
        // attributionTracker.track takes here.
        return Pair("af_login", event)
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }
}

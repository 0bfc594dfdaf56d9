/*
 * Shows the launch splash and decides where the app goes next. The first time its view model is
 * created, it reads the start intent, sends analytics, launches the view model's start handling,
 * and then chooses magic-link sign-in, confirmation or plain navigation from saved-state values.
 * Results come back on two flows. Navigation events can open the update screen, and open-screen
 * values go to a separate handler. Hilt injection, the view-model factory and the saved-state
 * holder are wired by hand through a lazily built component manager.
 */
package com.velvizo.android.app.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.update.ui.UpdateActivity
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity
import unnamed.AnalyticsScreenType
import unnamed.AppLogger
import unnamed.AppOpenAction
import unnamed.AppOpenSourceParser
import unnamed.AppStartArguments
import unnamed.AuthDestination
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.SplashDestination
import unnamed.SplashViewEvent
import unnamed.SplashViewModel
import unnamed.SplashActivityInjector
import unnamed.SelectorFunctionReference
import unnamed.TestDeviceIdProvider
import androidx.lifecycle.ViewModelProvider
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import unnamed.observeInActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class SplashActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    /**
     * Built on the first call to componentManager. It is volatile so that a reference set by one
     * thread is seen by other threads in the double-checked lock.
     */
    @Volatile
    private var _animationRoot: ActivityComponentManager? = null
    /**
     * Lock object used only by componentManager.
     */
    private val _interpreter = Any()

    var injected = false

    init {
        // Fires during the super.onCreate call inside initOnCreate. The flag limits injection to
        // one time per instance.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as SplashActivityInjector).inject(this)
            }
        }
    }

    /** The view model's lazy; the open-screen handler (SelectorFunctionReference 24) reads it. */
    val viewModelLazy = viewModels<SplashViewModel>()
    /**
     * The first read creates the view model through defaultViewModelProviderFactory, so it must
     * come after initOnCreate.
     */
    private val viewModel: SplashViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before initOnCreate, which is where super.onCreate is called. The library takes
        // the platform splash screen on API 31 and above, its own before.
        val splashScreen = installSplashScreen()

        // The splash stays up until this activity is left for the next screen.
        splashScreen.setKeepOnScreenCondition { true }

        // Must run before the view model is first read below. It calls super.onCreate, which
        // triggers injection, and it gives the saved-state holder its creation extras.
        initOnCreate(savedInstanceState)
        enableEdgeToEdge()

        viewModel.eventFlow
            .observeInActivity(this, this::onEvent)
        // Onboarding and main are opened by the open-screen handler, which also ends the splash.
        val openScreen = SelectorFunctionReference(this, 24)
        viewModel.openScreenFlow
            .observeInActivity(this) { openScreen.invoke(it) }

        val startIntent = intent
        val analytics = viewModel.analytics
        // The view model outlives configuration changes, so initJob is already set when the
        // activity is recreated. This start sequence therefore runs once per view model.
        if (viewModel.initJob == null) {
            // A null intent gives null arguments. Otherwise testDeviceId is the extra, which is
            // itself null when the extra is absent.
            val arguments = if (startIntent == null) {
                AppLogger.log(
                    12,
                    "Intent is null, returning AppStartArguments with null params",
                    "AppStartArgumentsParser",
                )
                AppStartArguments(null)
            } else {
                val testDeviceId = startIntent.getStringExtra("testDeviceId")
                AppLogger.log(
                    12,
                    "Successfully parsed app start arguments: testDeviceId = $testDeviceId",
                    "AppStartArgumentsParser",
                )
                AppStartArguments(testDeviceId)
            }
            val deviceId = arguments.testDeviceId
            // The stored device id changes only when the extra was given. The cast throws if the
            // holder's provider is of another type.
            if (deviceId != null) {
                val provider = viewModel.testDeviceIdHolder.provider as TestDeviceIdProvider
                provider.store.setDeviceId(deviceId)
            }
            analytics.trackScreen(AnalyticsScreenType.Splash)
            val source = startIntent?.let { AppOpenSourceParser.parse(it) }
            analytics.handleAppOpenAction(AppOpenAction(source, startIntent?.getStringExtra("deep_link")))
            // Runs in the view model's scope so it keeps going if the activity is recreated.
            // Assigning initJob marks the start as done.
            viewModel.initJob = viewModel.viewModelScope.launch {
                viewModel.handleAppStart(startIntent)
            }

            val savedStateHandle: SavedStateHandle = viewModel.savedStateHandle
            val email = savedStateHandle.get<Any?>("magic_link_email") as String?
            viewModel.magicLinkEmail = email ?: ""
            val magicLinkUrl = savedStateHandle.get<Any?>("magic_link_url") as String? ?: ""
            // With both email and URL set, sign in with the link and skip startNavigation here.
            // With only the URL set (for example, a blank email), go to confirmation. With
            // neither, navigate normally.
            if (viewModel.magicLinkEmail.isNotBlank() && magicLinkUrl.isNotBlank()) {
                viewModel.viewModelScope.launch {
                    viewModel.signInWithMagicLink(magicLinkUrl)
                }
                return
            }
            if (magicLinkUrl.isNotBlank()) {
                viewModel.authDestination = AuthDestination.CONFIRMATION
                viewModel.startNavigation()
                return
            }
            viewModel.startNavigation()
        }
    }

    /**
     * Only UPDATE navigation is handled here. This method ignores every other event.
     */
    private fun onEvent(event: SplashViewEvent) {
        if (event is SplashViewEvent.Navigation && event.destination == SplashDestination.UPDATE) {
            navigateToUpdate(
                onboardingRequired = event.startSupportFlow,
                hardUpdate = event.hardUpdate,
                supportBookersJourney = event.supportBookersJourney,
            )
        }
    }

    fun navigateToUpdate(
        onboardingRequired: Boolean,
        hardUpdate: Boolean,
        supportBookersJourney: Boolean,
    ) {
        startActivity(
            Intent(this@SplashActivity, UpdateActivity::class.java).apply {
                putExtra("hardUpdate", hardUpdate)
                putExtra("onboardingRequired", onboardingRequired)
                putExtra("isMagicLinkLogin", false)
                putExtra("supportBookersJourney", supportBookersJourney)
            },
        )
        // Ends the splash so that back navigation from the update screen does not return to it.
        finish()
    }

    /**
     * Wraps the default factory in Hilt's factory so that injected view models such as
     * SplashViewModel can be built.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    // Lazily creates the component manager once, guarded by double-checked locking.
    fun componentManager(): ActivityComponentManager {
        if (this._animationRoot == null) {
            synchronized(lock = this._interpreter) {
                if (this._animationRoot == null) {
                    this._animationRoot = ActivityComponentManager(this)
                }
            }
        }
        // Non-null here, because the locked block set it if needed.
        return this._animationRoot!!
    }

    fun initOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // An invalid holder gets the default creation extras so that view models backed by
        // SavedStateHandle can be created.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the holder's state after the activity is destroyed.
        componentManager().savedStateHandleHolder.clear()
    }

    override fun onPause() {
        if (!this.isFinishing) {
            // Reset only when pausing without finishing. A finishing activity leaves the flag as
            // it is.
            viewModel.ttidCommitted = false
        }
        super.onPause()
    }
}

package com.velvizo.android.app.deeplink

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.deeplink.models.NotificationSource
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityInjector
import unnamed.CopyToClipboard
import unnamed.copyToClipboard
import unnamed.DeepLinkExternal
import unnamed.DeepLinkNone
import unnamed.DeepLinkViewModel
import unnamed.DeeplinkExtra
import unnamed.DeeplinkSource
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.LaunchIntentAndDismiss
import unnamed.LaunchIntentForResult
import unnamed.LaunchOnboardingAndDismiss
import unnamed.Navigator
import unnamed.OneShotValue
import unnamed.PopupBridgeViewEvent
import unnamed.PushNotificationIntents
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch

/** Receives app links, custom-scheme links and push notification intents and hands them to [DeepLinkViewModel]. */

class DeepLinkActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * built holder.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null
    lateinit var router: Navigator
    private val componentLock = Any()
    var injected = false

    init {
        @Suppress("LeakingThis")
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    private val viewModel: DeepLinkViewModel by ViewModelLazy(
        DeepLinkViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // The screen opened for a result (What's New) hands the link back with RESULT_OK: this screen
    // stays and resolves it again on resume. Any other result ends it.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RESULT_OK) finish()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    protected fun getComponentManager(): ActivityComponentManager {
        // The holder is created once; the second null check inside the lock stops two threads that
        // both passed the first check from each building one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    protected fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before onCreateInternal, so the splash is set up before super.onCreate. The
        // library takes the platform splash screen on API 31 and above, its own before.
        val splashScreen = installSplashScreen()

        // The condition is always true, so the splash stays up for this whole activity; its only
        // content is an empty View.
        splashScreen.setKeepOnScreenCondition { true }

        onCreateInternal(savedInstanceState)
        enableEdgeToEdge()

        setContentView(View(this))
        with(viewModel.navigationEvents) {
            // Each event is a one-shot value, so a value already handled is not handled again
            // after the activity is recreated.
            observe(
                this@DeepLinkActivity,
                Observer { value ->
                    ((value as OneShotValue).consume() as DeepLinkViewEvent?)?.let(::onViewEvent)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().savedStateHandleHolder.clear()
    }

    /**
     * This runs on every resume, not only on creation, so the current intent is resolved again
     * each time the activity returns.
     */
    override fun onResume() {
        super.onResume()
        val incomingIntent: Intent? = intent
        val referringPageUri = referrer?.toString()
        // Popup bridge links go straight to the view without further resolution.
        val host = incomingIntent?.data?.host
        // This is a substring match, so any host containing popupbridge takes this path; nothing
        // else is read and no coroutine starts.
        if (host != null && host.contains("popupbridge")) {
            viewModel.navigationEvents.sendValue(PopupBridgeViewEvent(incomingIntent?.data))
            return
        }
        val uri = incomingIntent?.data
        // Null when the intent has no extras; the filter type is null when the key is absent.
        val payload = incomingIntent?.extras?.let { extras ->
            DeeplinkPayload(extras.getString(DeeplinkExtra.SPECIAL_FILTER_TYPE.key))
        }
        val notificationSource = incomingIntent?.let {
            IntentCompat.getParcelableExtra(it, "INTENT_NOTIFICATION_SOURCE", NotificationSource::class.java)
        }
        // Order matters: a notification source or notification data marks a push even if the URI
        // uses the velvizo scheme. Anything unmatched, including a null intent, counts as an app
        // link.
        viewModel.setDeeplinkSource(when {
            notificationSource != null -> DeeplinkSource.PUSH_NOTIFICATION
            incomingIntent?.let { PushNotificationIntents.getNotificationData(it) } != null ->
                DeeplinkSource.PUSH_NOTIFICATION
            incomingIntent?.data?.scheme == "velvizo" -> DeeplinkSource.CUSTOM_SCHEME
            else -> DeeplinkSource.APP_LINK
        })
        viewModel.viewModelScope.launch {
            viewModel.handleDeepLink(uri, payload ?: DeeplinkPayload(null), notificationSource?.itineraryItemId)
        }
    }

    private fun onViewEvent(event: DeepLinkViewEvent) {
        when (event) {
            is LaunchIntentAndDismiss -> {
                startActivity(event.intent)
                finish()
            }
            is LaunchIntentForResult -> resultLauncher.launch(event.intent)
            is LaunchOnboardingAndDismiss -> {
                val intent = Intent(this, OnboardingResolutionActivity::class.java)
                intent.putExtra("SUPPORT_BOOKERS_JOURNEY", event.supportBookersJourney)
                // Onboarding becomes the task root, so Back does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
            is DeepLinkExternal -> {
                event.uri?.let { router.openInBrowser(it) }
                finish()
            }
            is CopyToClipboard -> copyToClipboard(event.text)
            is PopupBridgeViewEvent -> {
                // MainActivity, already running under this screen, gets the return link in
                // onNewIntent and finishes the popup flow with it.
                val intent = Intent(this, MainActivity::class.java)
                intent.data = event.uri
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
            is DeepLinkNone -> finish()
        }
    }
}

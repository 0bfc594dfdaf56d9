package com.velvizo.android.app.deeplink

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.deeplink.models.NotificationSource
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityInjector
import unnamed.ActivityMethodReference
import unnamed.CoroutineStateMachine
import unnamed.DeepLinkProducer
import unnamed.DeepLinkRouter
import unnamed.DeepLinkViewModel
import unnamed.DeeplinkExtra
import unnamed.DeeplinkSource
import unnamed.EventObserver
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.IntentExtras
import unnamed.MultiRoleHolder
import unnamed.PopupBridgeViewEvent
import unnamed.PushNotificationIntents
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.SplashScreenController
import unnamed.UiHelpers3
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Receives app links, custom-scheme links and push notification intents and hands them to [DeepLinkViewModel]. */

class DeepLinkActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * built holder.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null
    lateinit var router: DeepLinkRouter
    private val componentLock = Any()
    var injected = false

    init {
        @Suppress("LeakingThis")
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    private val viewModel: DeepLinkViewModel by ViewModelLazy(
        DeepLinkViewModel::class,
        DeepLinkProducer(this, 1),
        DeepLinkProducer(this, 0),
        DeepLinkProducer(this, 2)
    )

    private val resultLauncher = registerForActivityResult(ResultContract(4), ResultCallback(this, 12))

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
        // On API 31 and above SplashScreenController is used; older versions use MultiRoleHolder.
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) {
            SplashScreenController(this)
        } else {
            MultiRoleHolder(this)
        }

        // This runs before onCreateInternal, so the splash is set up before super.onCreate.
        splashScreen.applySplashTheme()

        // The condition is always true, so the splash stays up for this whole activity; its only
        // content is an empty View.
        splashScreen.setKeepOnScreenCondition { true }

        onCreateInternal(savedInstanceState)
        UiHelpers3.enableEdgeToEdge(this)

        setContentView(View(this))
        with(viewModel.navigationEvents) {
            observe(
                this@DeepLinkActivity,
                EventObserver(
                    ActivityMethodReference(
                        1,
                        this@DeepLinkActivity,
                        DeepLinkActivity::class.java,
                        "onViewEvent",
                        "onViewEvent(Lcom/velvizo/android/app/deeplink/DeepLinkViewEvent;)V",
                        0,
                        22
                    ),
                    6
                )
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
            viewModel.navigationEvents.setValue(PopupBridgeViewEvent(incomingIntent?.data))
            return
        }
        val uri = incomingIntent?.data
        // Null when the intent has no extras; the filter type is null when the key is absent.
        val payload = incomingIntent?.extras?.let { extras ->
            DeeplinkPayload(extras.getString(DeeplinkExtra.SPECIAL_FILTER_TYPE.key))
        }
        val notificationSource = incomingIntent?.let {
            IntentExtras.getParcelable(it, "INTENT_NOTIFICATION_SOURCE", NotificationSource::class.java)
        }
        // Order matters: a notification source or notification data marks a push even if the URI
        // uses the velvizo scheme. Anything unmatched, including a null intent, counts as an app
        // link.
        viewModel.deeplinkSource = when {
            notificationSource != null -> DeeplinkSource.PUSH_NOTIFICATION
            incomingIntent?.let { PushNotificationIntents.getNotificationData(it) } != null ->
                DeeplinkSource.PUSH_NOTIFICATION
            incomingIntent?.data?.scheme == "velvizo" -> DeeplinkSource.CUSTOM_SCHEME
            else -> DeeplinkSource.APP_LINK
        }
        viewModel.viewModelScope.launch(block = CoroutineStateMachine(
                viewModel,
                incomingIntent,
                uri,
                referringPageUri,
                payload,
                notificationSource,
                null,
                6
            ) as suspend CoroutineScope.() -> Unit)
    }
}

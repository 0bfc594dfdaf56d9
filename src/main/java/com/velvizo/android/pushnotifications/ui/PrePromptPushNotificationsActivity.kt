/*
 * Hosts the push-notification pre-prompt screen as Compose content and wires Hilt injection by
 * hand. The init block registers ActivityInjector to run when the context becomes available, which
 * happens inside the super.onCreate call made from createWithComponent. The component manager is
 * created lazily on first use, its saved-state holder is primed in onCreate and cleared in
 * onDestroy. The view model is resolved through the Hilt activity factory, so it receives injected
 * dependencies.
 */
package com.velvizo.android.pushnotifications.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.lifecycle.ViewModelLazy
import unnamed.ComponentIntentFactory
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.ActivityInjector
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.PrePromptPushNotificationsLambda as PrePromptContent
import unnamed.PrePromptPushNotificationsViewModel
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class PrePromptPushNotificationsActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that a thread skipping the lock in componentManager sees a fully assigned
     * holder.
     */
    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null

    @JvmField
    var savedStateHolder: SavedStateHandleHolder? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    /** The screen that comes after the prompt, set by ActivityInjector. */
    internal lateinit var navigator: ComponentIntentFactory

    init {
        // Registered in init so the listener is in place before onCreate dispatches the
        // context-available event.
        addOnContextAvailableListener(ActivityInjector(this, 19))
    }

    /**
     * Built on the first value read, using the Hilt-wrapped factory below rather than the plain
     * default.
     */
    @JvmField
    val viewModelLazy = ViewModelLazy(
        PrePromptPushNotificationsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Lazily creates the component holder, guarded by double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentManager(this)
                }
            }
        }
        return componentHolder!!
    }

    fun createWithComponent(bundle: Bundle?) {
        super.onCreate(bundle)
        // Extras are set only when the holder is invalid, so a holder that is already valid keeps
        // its state.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate, which triggers injection, before the content
        // below can read injected fields or the view model.
        createWithComponent(savedInstanceState)
        enableEdgeToEdge()
        val content = PrePromptContent(this, 1)
        setContent(content = composableLambdaInstance(1039907825, true, content) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved-state holder after super.onDestroy has run.
        componentManager().savedStateHandleHolder.clear()
    }
}

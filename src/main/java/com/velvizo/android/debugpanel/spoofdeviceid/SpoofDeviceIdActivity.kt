/*
 * Hosts a Compose screen backed by DeviceIdViewModel and relays that view model's one-off events
 * to a handler. onCreate runs the base lifecycle through injectOnCreate, then enables edge-to-edge
 * drawing and sets the content. ScreenContent reads the view model's event stream and passes each
 * event to a handler built from this activity and the current context. The view model is resolved
 * lazily through the Hilt-wrapped factory. A locked, lazily built component manager is shared by
 * generatedComponent, create and destroy.
 */
package com.velvizo.android.debugpanel.spoofdeviceid

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import unnamed.DeviceIdViewModel
import androidx.activity.enableEdgeToEdge
import unnamed.EventHandlerLambda
import unnamed.FlowEffects
import dagger.hilt.internal.GeneratedComponentManager
import androidx.compose.ui.platform.LocalContext
import unnamed.SpoofDeviceIdContent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class SpoofDeviceIdActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Fires during the base onCreate that injectOnCreate triggers.
        addOnContextAvailableListener(ActivityInjector(this, 28))
    }

    @JvmField
    val viewModelLazy: ViewModelLazy<DeviceIdViewModel> = ViewModelLazy(
        DeviceIdViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(
        this,
        super.defaultViewModelProviderFactory
    )

    @Composable
    fun ScreenContent() {
        val context = LocalContext.current
        // Resolves the view model on first use; later calls return the same instance from
        // viewModelLazy.
        val events = deviceIdViewModel().events
        // Keyed on the activity and context, so a new handler is built only when either one
        // changes between compositions.
        val onEvent = remember(this, context) { EventHandlerLambda(15, this, context) }
        FlowEffects.ObserveAsEvents(events, onEvent)
    }

    fun componentManager(): ActivityComponentManager {
        // Double-checked locking keeps the manager to one instance across threads.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    fun deviceIdViewModel(): DeviceIdViewModel = viewModelLazy.value

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // The single call to the base onCreate, since onCreate delegates here.
        super.onCreate(savedInstanceState)
        // Gives an invalid holder default creation extras before any view model is requested.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(343403776, true, SpoofDeviceIdContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder after the base teardown.
        componentManager().savedStateHandleHolder.clear()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

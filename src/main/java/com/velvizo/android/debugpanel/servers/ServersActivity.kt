/*
 * Hosts a Compose screen backed by ServerSettingsViewModel, with dependencies supplied through
 * Hilt. onCreate first runs the base lifecycle through injectOnCreate, then enables edge-to-edge
 * drawing and sets the content. The view model is resolved lazily from the activity's store, its
 * Hilt-wrapped factory and its default creation extras. A single component manager, built under a
 * lock, serves generatedComponent, create and destroy. Its saved-state holder gets extras on
 * create and is cleared on destroy.
 */
package com.velvizo.android.debugpanel.servers

import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ComposeContentLambda14 as ActivityContent
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ServerSettingsViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ServersActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Runs during the base onCreate that injectOnCreate triggers, since it waits for the
        // context to become available.
        addOnContextAvailableListener(ActivityInjector(this, 26))
    }

    @JvmField
    val viewModelLazy: ViewModelLazy<ServerSettingsViewModel> = ViewModelLazy(
        ServerSettingsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(
        this,
        super.defaultViewModelProviderFactory
    )

    fun componentManager(): ActivityComponentManager {
        // The outer check avoids locking once a manager exists; the inner one keeps creation to a
        // single instance.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // Base onCreate is called only here; onCreate delegates to this method instead of to its
        // super.
        super.onCreate(savedInstanceState)
        // Supplies default creation extras to an invalid holder before any view model is
        // requested.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(-1968939114, true, ActivityContent(this, 16)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder only after the base teardown has run.
        componentManager().savedStateHandleHolder.clear()
    }
}

/*
 * Shows a Compose screen for cookies, backed by a WebCookieViewModel, on a ComponentActivity with
 * Hilt set up by hand. An ActivityInjector registered in init fires when the context is ready,
 * inside the superclass onCreate that injectOnCreate calls. A single lazily created
 * ActivityComponentManager is shared by generatedComponent, the saved-state holder and onDestroy.
 * The view model is fetched lazily through a factory that Hilt wraps around the default one.
 */
package com.velvizo.android.debugpanel.cookies.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ScreenSlotLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import unnamed.WebCookieViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

class CookiesActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Fires once the context becomes available, which happens inside super.onCreate in
        // injectOnCreate.
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // This is the only path to ComponentActivity.onCreate; the holder receives extras only
        // when isInvalid is true.
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    /**
     * The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The volatile field makes a manager stored by one thread visible to others, and the recheck
     * under lock means only one is ever constructed.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentManager(this)
                }
            }
        }
        return componentHolder!!
    }

    /**
     * Resolved on first value access from viewModelStore, so the same instance comes back on later
     * reads.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        WebCookieViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        // The activity is handed to the content lambda, which is set only after injection and
        // edge-to-edge setup.
        setContent(
            content = composableLambdaInstance(-850727229, true, ScreenSlotLambda(this, 16)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ordered after super.onDestroy; componentManager builds a manager here if none exists.
        componentManager().savedStateHandleHolder.clear()
    }
}

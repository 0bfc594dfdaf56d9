/*
 * Shows a Compose screen for custom headers, backed by a CustomHeaderViewModel, on a
 * ComponentActivity with Hilt wired by hand. init registers an ActivityInjector, which runs when
 * the context becomes available during the superclass onCreate. componentManager creates the
 * shared ActivityComponentManager on first use, and generatedComponent and the saved-state calls
 * go through it. onCreate depends on injectOnCreate running first; onDestroy later clears the
 * holder.
 */
package com.velvizo.android.debugpanel.customHeader

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.CustomHeaderViewModel
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ScreenSlotLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

public class CustomHeaderActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Runs inside super.onCreate, so it always precedes the holder check that follows in
        // injectOnCreate.
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // super here is ComponentActivity.onCreate; onCreate below never calls it directly.
        super.onCreate(savedInstanceState)
        // Extras are written only when the holder is invalid; a valid holder keeps the extras it
        // already has.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    /**
     * Hilt's activity factory wraps the default one, and the viewModel lambda reads this getter.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Only the first caller to find the field null under the lock constructs the manager, and the
     * volatile field publishes it to every later caller.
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
     * The lambdas run on the first value read, not at construction, so viewModelStore is not
     * touched before onCreate.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        CustomHeaderViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(
            content = composableLambdaInstance(-1650939970, true, ScreenSlotLambda(this, 19)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; this creates a manager if componentManager was never
        // called before.
        componentManager().savedStateHandleHolder.clear()
    }
}

/*
 * Shows a Compose screen for experiments, backed by an ExperimentsViewModel, on a
 * ComponentActivity with Hilt wired by hand. init registers an ActivityInjector that runs once the
 * context is available, inside the superclass onCreate. One lazily created
 * ActivityComponentManager backs generatedComponent and the saved-state holder. onCreate relies on
 * injectOnCreate to run the superclass onCreate before the UI is set, and onDestroy clears the
 * holder at the end.
 */
package com.velvizo.android.debugpanel.experiments

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.enableEdgeToEdge
import unnamed.ExperimentsContentLambda
import unnamed.ExperimentsViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

class ExperimentsActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Runs when the context becomes available during super.onCreate, before the holder check
        // in injectOnCreate.
        addOnContextAvailableListener(ActivityInjector(this, 10))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // This method is the only caller of ComponentActivity.onCreate; the default extras go into
        // the holder only when it is invalid.
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    /**
     * Every viewModel lookup goes through this Hilt-wrapped factory, with the superclass factory
     * as its fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * A thread that sees a null field takes the lock and checks again, so a manager stored
     * meanwhile by another thread is kept and never replaced.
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
     * The first value read creates or fetches the instance in viewModelStore; later reads get that
     * same instance.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        ExperimentsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(
            content = composableLambdaInstance(625946972, true, ExperimentsContentLambda(this, 1)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Executed after super.onDestroy; if componentManager had not been called before, a
        // manager is created here.
        componentManager().savedStateHandleHolder.clear()
    }
}

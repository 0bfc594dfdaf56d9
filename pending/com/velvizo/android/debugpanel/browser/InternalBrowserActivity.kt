/*
 * Shows a Compose screen backed by a WebUrlRepository view model and wires Hilt into a
 * FragmentActivity by hand. An ActivityInjector, registered at construction, runs once the context
 * is available. componentManager lazily builds the one ActivityComponentManager that
 * generatedComponent and the saved-state holder go through. onCreate runs injectOnCreate before
 * any UI is set, and onDestroy clears the holder that injectOnCreate prepared.
 */
package com.velvizo.android.debugpanel.browser

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import unnamed.BrowserContentLambda
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import unnamed.WebUrlRepository
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

class InternalBrowserActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // The listener fires at the start of the superclass onCreate, so injection happens before
        // injectOnCreate reads the component manager.
        addOnContextAvailableListener(ActivityInjector(this, 13))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // Here super means the FragmentActivity onCreate, which the override below reaches only
        // through this method; extras are set only while the holder is invalid, so a filled holder
        // is left alone.
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * second check inside the lock stops two threads from each creating one.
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
     * The three lambdas are evaluated only on the first value access, and the instance then lives
     * in viewModelStore, so it is built through the Hilt-wrapped factory above.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        WebUrlRepository::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(
            content = composableLambdaInstance(-485529458, true, BrowserContentLambda(this, 1)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no manager existed yet, this call would create one just to clear its holder.
        componentManager().savedStateHandleHolder.clear()
    }
}

/*
 * Shows a Compose configuration screen whose view model is a LoginViewModel3, with Hilt set up by
 * hand on a ComponentActivity. Construction registers an ActivityInjector that runs when the
 * context becomes available. One lazily built ActivityComponentManager serves both
 * generatedComponent and the saved-state holder. onCreate must call injectOnCreate first, since
 * that is the only place the superclass onCreate runs, and onDestroy clears the holder afterwards.
 */
package com.velvizo.android.debugpanel.config.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.ConfigContentLambda
import unnamed.ConfigViewModel
import unnamed.LoginViewModel3
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

public class ConfigActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Runs during the superclass onCreate, before the saved-state holder is checked in
        // injectOnCreate.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // Calls ComponentActivity.onCreate, then gives the saved-state holder the default creation
        // extras only if it reports itself invalid.
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    /**
     * Wraps the superclass factory so that view models requested through viewModel are created by
     * Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The lock is taken only while the volatile field is still null, and the inner check keeps a
     * racing thread from replacing a manager another thread just stored.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentManager(this)
                }
            }
        }
        // The assignment above runs before the lock is released, so this is never null.
        return componentHolder!!
    }

    /**
     * Nothing is looked up until value is first read; later reads return the instance kept in
     * viewModelStore.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        LoginViewModel3::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(
            content = composableLambdaInstance(1725426092, true, ConfigContentLambda(this, 1)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; if no manager was made earlier, componentManager creates one
        // here.
        componentManager().savedStateHandleHolder.clear()
    }
}

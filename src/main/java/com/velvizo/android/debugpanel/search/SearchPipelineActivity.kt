/*
 * Hosts a Compose screen backed by SearchDebugViewModel, with dependencies supplied through Hilt.
 * onCreate runs the base lifecycle through injectOnCreate, turns on edge-to-edge drawing and sets
 * the content. The view model is resolved lazily from the activity's own store, its Hilt-wrapped
 * factory and its default creation extras. The component manager is built once under a lock and
 * reused by generatedComponent, create and destroy. Its saved-state holder receives extras on
 * create and is cleared on destroy.
 */
package com.velvizo.android.debugpanel.search

import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.SearchDebugViewModel
import unnamed.SearchPipelineContent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class SearchPipelineActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Registered in init so it fires during the base onCreate that injectOnCreate triggers.
        addOnContextAvailableListener(ActivityInjector(this, 25))
    }

    @JvmField
    val viewModelLazy: ViewModelLazy<SearchDebugViewModel> = ViewModelLazy(
        SearchDebugViewModel::class,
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
        // Unlocked check first; the locked re-check stops two threads from each creating a
        // manager.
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
        // The only call to the base onCreate, since onCreate delegates here instead of calling its
        // super.
        super.onCreate(savedInstanceState)
        // An invalid holder is given default creation extras before any view model is resolved.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(495767924, true, SearchPipelineContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }
}

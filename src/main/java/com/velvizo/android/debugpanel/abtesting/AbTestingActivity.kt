/*
 * A/B testing debug activity that manages its own Hilt component and shows AbTestingContent with
 * Compose. The init listener runs once a context exists, getComponentManager builds the manager
 * lazily under componentLock, and initOnCreate prepares the saved-state holder before content is
 * set; onDestroy clears that holder.
 */
package com.velvizo.android.debugpanel.abtesting

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AbTestingContent
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.ActivityInjector as ContextAvailableListener
import unnamed.FeaturesAbTestingViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class AbTestingActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    override fun generatedComponent(): Any =
        getComponentManager().generatedComponent()

    // Created once on first use, guarded by componentLock.
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            // Double-checked: re-reading inside the lock ensures only one manager is ever stored.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    /**
     * Hilt's activity factory wraps the default one, so viewModels() can create the injected
     * FeaturesAbTestingViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are set only while the holder is invalid, so an already prepared holder is kept.
        getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(1116420405, true, AbTestingContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder after super.onDestroy, ending the saved-state setup made in
        // initOnCreate.
        getComponentManager().savedStateHandleHolder.clear()
    }

    /**
     * Lazy delegate, so declaring it last has no effect; it is created only on first access.
     */
    val viewModel: FeaturesAbTestingViewModel by viewModels()
}

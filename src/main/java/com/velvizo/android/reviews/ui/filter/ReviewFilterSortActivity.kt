/*
 * Shows the review filter and sort screen as Compose content, with a Hilt activity component
 * behind it. The component manager is created lazily and shared through componentManager(). The
 * injector listener is registered at construction, before any context-available callback runs.
 * onCreate must call performOnCreate first, which runs the platform onCreate and then fills the
 * saved-state holder's extras, before edge-to-edge setup and setContent; onDestroy clears that
 * holder.
 */
package com.velvizo.android.reviews.ui.filter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ReviewFilterSortActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that a thread skipping the lock still sees a fully published manager.
     */
    @Volatile @JvmField var componentManager: ActivityComponentManager? = null
    @JvmField val lock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(
            ActivityInjector(this, 23)
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    // Creates the component manager once, guarded by double-checked locking.
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
            }
        }

        return componentManager as ActivityComponentManager
    }

    fun performOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are set only while the holder is invalid, so a holder that is already filled is
        // left as it is.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            ReviewFilterSortContent(activity = this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }
}

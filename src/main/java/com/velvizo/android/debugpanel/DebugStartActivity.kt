/*
 * Debug settings activity that manages its own Hilt component and draws DebugStartContent with
 * Compose. A listener registered in init runs once a context is available, the
 * ActivityComponentManager is created lazily under a lock, and onCreate seeds the saved-state
 * holder before setting content. The view model refreshes on every start, the screen is tracked as
 * Screen.Debug on every resume, and onDestroy clears the saved-state holder.
 */
package com.velvizo.android.debugpanel

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.ActivityInjector as ContextAvailableListener
import unnamed.DebugSettingsViewModel
import unnamed.DebugStartContent
import unnamed.Navigator as Navigator2
import unnamed.Screen
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class DebugStartActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Inject
    lateinit var viewModelFactory: Navigator2

    val viewModel: DebugSettingsViewModel by viewModels()

    /**
     * Wraps the default factory with Hilt's activity factory so viewModels() can build Hilt view
     * models; the getter runs on each access.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Volatile so the unlocked first read in getComponentManager sees a manager that another
     * thread has published.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 6))
    }

    override fun generatedComponent(): Any =
        getComponentManager().generatedComponent()

    // Created once on first use, guarded by componentLock.
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an invalid holder receives the default creation extras; a holder that is already
        // valid is left unchanged.
        getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(-74445276, true, DebugStartContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen, so the settings are
        // reloaded whenever the activity becomes visible.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackingUseCase.trackScreen(Screen.Debug)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the saved-state holder that initOnCreate prepared for this activity's view
        // models.
        getComponentManager().savedStateHandleHolder.clear()
    }
}

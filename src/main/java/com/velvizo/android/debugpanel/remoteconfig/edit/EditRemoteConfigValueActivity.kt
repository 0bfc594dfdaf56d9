/*
 * Shows a Compose screen for editing one remote config value, chosen by the "featureKey" intent
 * extra. On create it runs the base lifecycle and Hilt setup, writes the key into the view model
 * state, then looks up the current value (a stored preference override first, else the remote
 * config client) and records it as valueOriginal before setting the content. The component manager
 * is built lazily under a lock and shared by generatedComponent, create and destroy. Its
 * saved-state holder gets default extras on create and is cleared on destroy.
 */
package com.velvizo.android.debugpanel.remoteconfig.edit

import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.AppLog as CrashLogger
import androidx.activity.enableEdgeToEdge
import unnamed.EditActivityViewModelSupplier
import unnamed.EditRemoteConfigValueContent
import unnamed.FeatureFlagsViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class EditRemoteConfigValueActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Registered in init so it runs once the context is available, during the base onCreate
        // that injectOnCreate triggers.
        addOnContextAvailableListener(ActivityInjector(this, 9))
    }

    /**
     * Resolved on first read of value; the three suppliers give the store, the factory and the
     * creation extras, as their casts show.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<FeatureFlagsViewModel> = ViewModelLazy(
        FeatureFlagsViewModel::class,
        EditActivityViewModelSupplier(this, 1) as () -> ViewModelStore,
        EditActivityViewModelSupplier(this, 0) as () -> ViewModelProvider.Factory,
        EditActivityViewModelSupplier(this, 2) as () -> CreationExtras
    )

    /** The view model the screen's actions use (RemoteConfigSaveAction, ActionLambda3). */
    val viewModel: FeatureFlagsViewModel get() = viewModelLazy.value

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the default factory with Hilt's activity factory, so view models requested through
     * this activity's factory are built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(
        this,
        super.defaultViewModelProviderFactory
    )

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * one stops two threads from each building one.
     */
    fun componentManager(): ActivityComponentManager {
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
        // The base onCreate runs only here, because onCreate calls this instead of its own super,
        // so base setup happens once.
        super.onCreate(savedInstanceState)
        // An invalid holder is given the activity's default creation extras before any view model
        // is resolved below.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra becomes an empty key rather than null.
        val featureKey = intent.getStringExtra("featureKey").orEmpty()
        // Read only after injectOnCreate, so the base activity and the saved-state holder are
        // ready.
        val viewModel = viewModelLazy.value
        val state = viewModel.state
        state.value = state.value.copy(featureKey = featureKey)
        val provider = viewModel.featuresRepository
        // A locally stored override wins over the remote config value
        var value = provider.remoteConfigOverrideProvider.preferencesLazy.value.getString(featureKey, null)
        if (value == null) {
            // Any exception from the client is caught, logged under the "FirebaseFeaturesProvider"
            // tag, and leaves value null.
            val result = runCatching { provider.featuresProvider.featuresClient().getString(featureKey) }
            result.exceptionOrNull()?.let { CrashLogger.logException("FirebaseFeaturesProvider", it) }
            value = result.getOrNull()
        }
        // With neither an override nor a remote value, valueOriginal keeps whatever the state
        // already held.
        if (value != null) {
            state.value = state.value.copy(valueOriginal = value)
        }
        // Content is set last, so the first composition already sees featureKey and valueOriginal
        // in state.
        setContent(content = composableLambdaInstance(611931990, true, EditRemoteConfigValueContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown; componentManager() would build a fresh manager here if
        // none existed yet.
        componentManager().savedStateHandleHolder.clear()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

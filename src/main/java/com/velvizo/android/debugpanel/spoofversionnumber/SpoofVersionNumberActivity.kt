/*
 * Hosts a Compose screen backed by VersionInfoHolder and turns its result states into toasts.
 * onCreate runs the base lifecycle through injectOnCreate, enables edge-to-edge drawing and sets
 * the content. ScreenContent collects the holder's stateFlow: ERROR shows the "not valid" string,
 * SUCCESS shows the "valid" string, and any other state shows nothing. After that it resets
 * loadingState to NONE. The holder is resolved lazily through the Hilt-wrapped factory, and a
 * locked, lazily built component manager is shared by generatedComponent, create and destroy.
 */
package com.velvizo.android.debugpanel.spoofversionnumber

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.velvizo.mobile.android.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import unnamed.ActivityViewModelProvider
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import unnamed.SpoofStatus
import unnamed.SpoofVersionNumberContent
import unnamed.VersionInfoHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class SpoofVersionNumberActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Fires during the base onCreate that injectOnCreate triggers.
        addOnContextAvailableListener(ActivityInjector(this, 29))
    }

    /**
     * Created on first read of value; the three ActivityViewModelProvider suppliers give the
     * store, the factory and the creation extras, as their casts show.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<VersionInfoHolder> = ViewModelLazy(
        VersionInfoHolder::class,
        ActivityViewModelProvider(this, 1) as () -> ViewModelStore,
        ActivityViewModelProvider(this, 0) as () -> ViewModelProvider.Factory,
        ActivityViewModelProvider(this, 2) as () -> CreationExtras
    )

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(
        this,
        super.defaultViewModelProviderFactory
    )

    @Composable
    fun ScreenContent() {
        // collectAsState recomposes this function on each new value, so every emission is checked
        // again here.
        versionInfoHolder().stateFlow.collectAsState().value.let { loadingState ->
            when (loadingState) {
                SpoofStatus.ERROR -> {
                    // The message comes from the activity's own resources, and the toast uses the
                    // composition's current context.
                    Toast.makeText(LocalContext.current, getString(R.string.new_version_not_valid), Toast.LENGTH_LONG).show()
                }

                SpoofStatus.SUCCESS -> {
                    Toast.makeText(LocalContext.current, getString(R.string.new_version_valid), Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
        // Runs on every pass through this composable, whichever branch was taken above.
        versionInfoHolder().loadingState.value = SpoofStatus.NONE
    }

    fun componentManager(): ActivityComponentManager {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one prevents a second instance.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    fun versionInfoHolder(): VersionInfoHolder = viewModelLazy.value

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // Base onCreate runs only here, because onCreate delegates to this method.
        super.onCreate(savedInstanceState)
        // An invalid holder gets default creation extras before the holder view model is first
        // requested.
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(-7945948, true, SpoofVersionNumberContent(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder after the base teardown has run.
        componentManager().savedStateHandleHolder.clear()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the entry-point activities that extend ComponentActivity (the base Hilt's plugin would
 * generate for each of them): the activity component comes from Hilt's ActivityComponentManager,
 * created once; ActivityInjector injects the activity under its [kind] when its context becomes
 * available; view models get Hilt's activity factory.
 */
abstract class HiltComponentActivity(kind: Int) : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    var injected = false

    init {
        @Suppress("LeakingThis")
        addOnContextAvailableListener(ActivityInjector(this, kind))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    protected fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().savedStateHandleHolder.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

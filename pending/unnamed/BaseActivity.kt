package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * MainActivity's injecting base: it creates the activity component once, injects MainActivity
 * through ActivityInjector when its context becomes available, and gives its view models the
 * component-aware factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    private val componentLock = Any()
    var injected = false

    init {
        @Suppress("LeakingThis")
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    protected fun getComponentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().release()
    }

    override val defaultViewModelProviderFactory
        get() = provideActivityViewModel(this, super.defaultViewModelProviderFactory)
}

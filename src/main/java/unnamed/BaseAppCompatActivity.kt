package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the activities whose fragments and view models take their dependencies from an activity
 * component: it creates that component once and gives its view models the component-aware factory.
 */
abstract class BaseAppCompatActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    private val componentLock = Any()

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

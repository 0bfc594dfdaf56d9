package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * WhatsNewActivity's Hilt base (the generated one that @AndroidEntryPoint names, which no file holds): it
 * creates the activity's component once, injects the activity (WhatsNewActivityInjector) as soon as it has a
 * context, and gives its view models the component-aware factory (WhatsNewViewModel from the app's map).
 */
abstract class WhatsNewActivityBase : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    private val componentLock = Any()
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as WhatsNewActivityInjector).inject(this as WhatsNewActivity)
            }
        }
    }

    override fun generatedComponent(): Any =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentHolder(this).also { componentManager = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = provideActivityViewModel(this, super.defaultViewModelProviderFactory)
}

package unnamed

import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.IEventSubscriber
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class BrazeManager(
    private val context: Context,
    private val deepLinkRouter: DeepLinkRouter,
) {

    /**
     * The Braze instance is created on the first getBraze call, not at construction. lazy is
     * synchronized by default.
     */
    private val brazeLazy = lazy { Braze.getInstance(context) }

    private val secondaryLazy = lazy { }

    private val subscribers = linkedSetOf<IEventSubscriber<*>>()

    private var listener: IInAppMessageManagerListener? = null

    private var isStarted = false

    private var isInitialized = false

    private var retryCount = 0

    private var cachedUser: BrazeUser? = null

    fun getBraze(): Braze {
        return brazeLazy.value
    }
}

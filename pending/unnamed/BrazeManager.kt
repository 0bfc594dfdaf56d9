package unnamed

import android.content.Context
import com.braze.Braze

class BrazeManager(
    private val context: Context,
    private val deepLinkRouter: DeepLinkRouter,
) : BrazeApi {

    /**
     * The Braze instance is created on the first getBraze call, not at construction. lazy is
     * synchronized by default.
     */
    private val brazeLazy = lazy { Braze.getInstance(context) }

    private val secondaryLazy = lazy { }

    private val subscribers = linkedSetOf<BraseEventSubscribers>()

    private var listener: BrazeListener? = null

    private var isStarted = false

    private var isInitialized = false

    private var retryCount = 0

    private var cachedUser: BrazeEventUser? = null

    fun getBraze(): Braze {
        return brazeLazy.value
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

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

    /** Braze's in-app message manager, which shows the in-app messages in the views of the factory it is given. */
    val inAppMessageManager = lazy { BrazeInAppMessageManager.getInstance() }

    /** An in-app message view's dismiss (MultiActionHandler kind 12): Braze closes the message on screen. */
    class Factory(private val manager: BrazeManager, val kind: Int) : () -> Unit {
        override fun invoke() = manager.inAppMessageManager.value.hideCurrentlyDisplayingInAppMessage(true)
    }

    /** An in-app message view's click (MultiActionHandler kind 12): the message's link goes to the app's deep-link router. */
    class Listener(private val manager: BrazeManager, val kind: Int) : (Uri?) -> Unit {
        override fun invoke(uri: Uri?) {
            if (uri != null) manager.deepLinkRouter.handle(uri, null, DeeplinkSource.INTERNAL)
        }
    }

    /**
     * The content-card updates Braze publishes while this is collected: subscribed first, then a refresh is asked
     * for so that its update reaches the subscriber; the subscription is removed when the collection ends.
     */
    fun contentCardUpdates(): Flow<ContentCardsUpdatedEvent> = callbackFlow {
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { trySend(it) }
        getBraze().subscribeToContentCardsUpdates(subscriber)
        getBraze().requestContentCardsRefresh(false)
        awaitClose { getBraze().removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java) }
    }
}

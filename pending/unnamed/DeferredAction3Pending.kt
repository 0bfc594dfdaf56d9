/*
 * Runs one action per kind, casting payload to the single type that kind expects, so a payload of
 * another type throws ClassCastException. Some branches run a stored callback, some launch
 * coroutine work on a view model's or node's scope, and some build and return a value. Action
 * branches return Unit, except kind 10, which returns true. Kinds with no branch here (0, 1, 4, 6,
 * 8, 13, 17, 18, 24, 27 and up, and negatives) fall to the else branch and need a DrawablePainter
 * payload.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import androidx.compose.ui.Modifier
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase_Impl
import okhttp3.Handshake
import okhttp3.WebSocket
import okhttp3.internal.connection.ConnectPlan
import androidx.compose.runtime.mutableIntStateOf

// DeferredAction3's kinds whose gaps need names no file holds (BrazeProductData, FloatRect, Presenter, ModifierNode,
// Handler2, DatabaseDriver, Source2, DrawablePainter, ...) or pending screens (PagingSourceLoader),
// moved here unchanged as an extension so that DeferredAction3.kt and its callers compile (MultiRoleHolder's Braze
// impressions, kinds 0 and 1; the cache database's DAO, kind 4).
fun DeferredAction3.invokeOtherKinds(): Any? {
        return when (kind) {
            2 -> {
                (payload as BrazeProductData).onClick?.invoke()
                Unit
            }
            // Returns the payload reference itself as the rectangle; the cast neither copies nor
            // changes it.
            3 -> payload as FloatRect
            5 -> {
                (payload as Presenter).callback.invoke()
                Unit
            }
            7 -> {
                val viewModel = payload as ChatFeedViewModel
                launchJob(scopeOf(viewModel), null, null, StepSuspendLambda(viewModel, null, 21), 3)
                Unit
            }
            9 -> {
                val node: Modifier.Node = payload as ModifierNode
                // Uses the node's own coroutineScope rather than a view model's, so the work
                // follows the node's attachment.
                launchJob(node.coroutineScope, null, null, StepSuspendLambda(node, null, 23), 3)
                Unit
            }
            10 -> {
                (payload as Handler2).action?.invoke()
                // Reports true once the branch runs, including when action is null.
                true
            }
            11 -> {
                // When the loader has no job, the safe call skips the cancel and the branch does
                // nothing.
                val job = (payload as PagingSourceLoader).job as CancellableJob?
                job?.cancel(null)
                Unit
            }
            12 -> {
                val viewModel = payload as ListViewModel
                // The refresh job is launched before items are read. The merge job then gets an
                // empty list to fill, along with the items read here.
                launchJob(scopeOf(viewModel), null, null, ListRefreshLambda(viewModel, null, 0), 3)
                val items = viewModel.repository.items()
                val merged = ArrayList<Any?>()
                launchJob(scopeOf(viewModel), null, null, ListMergeLambda(merged, items, viewModel, true, null), 3)
                Unit
            }
            14 -> ConnectPlan.b(payload as Handshake)
            15 -> (payload as DatabaseDriver).open(":memory:")
            16 -> {
                val viewModel = payload as ContactSupportViewModel
                viewModel.tracker.trackScreen(TrackedScreen.ContactSupportOptions)
                val state = viewModel.state
                // The state gets LoadingState after the screen is tracked and before the load
                // coroutine is launched.
                state.replace(null, LoadingState)
                launchJob(scopeOf(viewModel), null, null, ContactSupportLoadLambda(viewModel, null, 1), 3)
                Unit
            }
            // Each call creates a new state seeded with the item's current Int, so later changes
            // to the item do not reach it.
            19 -> mutableIntStateOf((payload as ConversationListItemData).state)
            20 -> {
                val viewModel = payload as ConversationListViewModel
                // The event is tracked before load is called, so it is recorded even if load
                // throws.
                viewModel.analytics.track(AnalyticsEvent(EventName.CONVERSATION_PAGINATION_ERROR_RETRY))
                viewModel.load(LoadMode.INIT)
                Unit
            }
            21 -> (payload as Source2).load()
            22 -> Animation2(payload as FloatAnimation, 0.0f)
            23 -> {
                (payload as Holder3).current = null
                Unit
            }
            25 -> {
                val source: ChainNode = payload as CacheSource
                val head: ChainNode = ChainHead()
                val cache = source.cacheNode()
                // Append the cache node at the end of the chain.
                var tail = head
                // Stops at the first node whose next is null, so the cache node goes after however
                // many nodes the head already links. The head is returned, not the cache node.
                while (true) {
                    val next = tail.next as ChainNode? ?: break
                    tail = next
                }
                tail.next = cache
                head
            }
            26 -> {
                (payload as Closeable3).close()
                Unit
            }
            else -> PainterCallback(payload as DrawablePainter, 1)
        }
}

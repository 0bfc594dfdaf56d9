/*
 * A suspend function object whose work is chosen by variant. Variant 0 is built from a product and
 * a view model, updates the wishlist, then reloads. Variants 1 and 2 are built from a CountTracker
 * and turn the refresh flag they receive into a selection pair or a CountEvent. The source field
 * holds either the Product or the tracker and is cast for each variant, so the constructor used
 * must match the variant.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product
import java.util.concurrent.CancellationException

class LoadArticlesLambda private constructor(
    val variant: Int,
    val refresh: Boolean,
    val fallback: Int,
    val holder: ArticlesViewModel?,
    val source: Any?
) : suspend (Any?) -> Any? {
    /**
     * Leaves refresh false and holder null, because these variants get the flag as an argument.
     */
    constructor(tracker: CountTracker, fallback: Int, variant: Int) :
        this(variant, false, fallback, null, tracker)

    /**
     * Always variant 0, and the only constructor that sets holder, which loadArticles dereferences
     * with !!.
     */
    constructor(refresh: Boolean, viewModel: ArticlesViewModel, item: Product, fallback: Int) :
        this(0, refresh, fallback, viewModel, item)

    // Variant 0 ignores its argument; the other variants receive the refresh flag.
    override suspend fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> loadArticles()
            1 -> countResult(p1 as Boolean)
            else -> countEvent(p1 as Boolean)
        }
    }

    private suspend fun loadArticles() {
        val item = source as Product
        val viewModel = holder!!

        try {
            // When refresh is true the item is added to the wishlist; when it is false it is
            // toggled.
            if (refresh) {
                ArticlesViewModel.addToWishlist(viewModel, item, fallback, AnalyticsListName.ARTICLE)
            } else {
                ArticlesViewModel.toggleWishlist(viewModel, item, fallback, AnalyticsListName.ARTICLE)
            }

            ArticlesViewModel.reload(viewModel)
        } catch (exception: Exception) {
            // Cancellation is rethrown so that it still propagates. Other errors are only logged,
            // and reload is skipped when the wishlist call throws.
            if (exception is CancellationException) {
                throw exception
            }

            logThrowableError("ArticlesViewModel", exception)
        }
    }

    private suspend fun countResult(refresh: Boolean): Pair<Any?, Boolean> {
        val tracker = source as CountTracker

        val selection = try {
            CountTracker.fetchSelection(tracker, refresh)
        } catch (throwable: Throwable) {
            // With refresh false and fallback 3, a failure yields ResponseReadException(3,
            // throwable) to false. With refresh true, the offset is awaited from countSource
            // instead.
            val offset = if (refresh) {
                tracker.countSource().awaitResult()
            } else {
                fallback
            }

            return ResponseReadException(offset, throwable) to refresh
        }

        return selection to refresh
    }

    private suspend fun countEvent(refresh: Boolean): CountEvent {
        val tracker = source as CountTracker
        val identity = tracker.currentIdentity()

        val state = if (refresh) {
            tracker.countSource().awaitResult()
        } else {
            fallback
        }

        // A null identity gives a hash of 0.
        return CountEvent(identity, identity?.hashCode() ?: 0, state)
    }
}

/*
 * Collects source.subscriber into a new PriceChange list through a PriceChangeAdapter that also
 * gets visibleState and variant; invoke suspends while that collection runs.
 */
package unnamed

import java.util.ArrayList
import okhttp3.Cache

internal class CollectItemsSuspendLambda(
    private val variant: Int,
    private val source: Cache,
    private val visibleState: ActionContext<PriceChange>,
) {

    suspend operator fun invoke() {
        val priceChanges = ArrayList<PriceChange>()
        val subscriber = source.subscriber
        val collector = PriceChangeAdapter(priceChanges, visibleState, variant)
        subscriber.collect(collector)
    }
}

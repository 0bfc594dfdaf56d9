// Library copy of the Facebook SDK's GraphRequestBatch (a list of GraphRequests with a batch id, callback handler and timeout); only other Facebook copies name it (DispatchRunnable3's case 26 = GraphRequest's batch callback runnable, DeviceUtils.requireNonEmptyRequests = Validate's container checks), out of the build: the build uses the library itself (facebook-core).
package unnamed

import android.os.Handler
import java.util.concurrent.atomic.AtomicInteger

/**
 * A list of requests that share a batch id and a callback handler.
 */
class RequestBatch : java.util.AbstractList<GraphRequest> {
    val requests = ArrayList<GraphRequest>()
    /**
     * Every instance takes the next value of a shared counter, so ids are distinct within the
     * process. The first batch gets "1", the next "2".
     */
    val batchId: String = instanceCounter.incrementAndGet().toString()

    /**
     * Constructor.
     *
     * @param requests the requests to add.
     */
    constructor(requests: List<GraphRequest>) {
        // The elements are copied into this batch's own list, so later changes to the caller's
        // list do not reach the batch.
        this.requests.addAll(requests)
    }

    /**
     * Constructor.
     *
     * @param requests the requests to add.
     */
    constructor(vararg requests: GraphRequest) {
        this.requests.addAll(requests.asList())
    }

    val pending = ArrayList<Any>()

    var handler: Handler? = null

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    override fun add(index: Int, element: GraphRequest) {
        requests.add(index, element)
    }

    override fun clear() {
        requests.clear()
    }

    /**
     * The inherited lookups and removal run through get, size and removeAt, so they act on
     * requests.
     */
    override fun contains(element: GraphRequest): Boolean {
        return super.contains(element)
    }

    override operator fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun indexOf(element: GraphRequest): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GraphRequest): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GraphRequest): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override operator fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    override val size: Int
        get() = requests.size

    companion object {
        val instanceCounter = AtomicInteger()
    }
}

/*
 * Wraps another FlowCollector and rebuilds each value through its builder before passing it on.
 * The builder is given an extra object made from timeoutMillis and the current wall-clock time.
 * kind 0 does this for dg0 values; any other kind does it for ApolloResponse values and also
 * passes the response's exception, which is null when the response has none.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

class TimedRetryHandler(
    private val delegate: FlowCollector<Any?>,
    private val timeoutMillis: Long,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * kind 0 expects a dg0 and any other kind expects an ApolloResponse. A mismatched value throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val builder = (value as dg0<*>).a()
                ix6.o(builder, dd3(0L, 0L, timeoutMillis, System.currentTimeMillis(), false, null))
                delegate.emit(builder.g())
            }
            else -> {
                val response = value as ApolloResponse<*>
                val builder = response.newBuilder()
                // Read once per emit, so each response carries the time of its own emission.
                val now = System.currentTimeMillis()
                val exception: ApolloException? = response.exception
                lx6.k(builder, uc3(0L, 0L, timeoutMillis, now, false, exception))
                delegate.emit(builder.b())
            }
        }
    }
}

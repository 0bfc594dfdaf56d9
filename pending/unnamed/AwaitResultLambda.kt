/*
 * Reads results from the paginator's channel holder until the scope stops being active. Each
 * ResultState goes to awaitResultState, and then updateState's block may receive the next result.
 * If that next result is CompleteOk it goes to onComplete; a LoadMoreFailed result or a
 * CancellationException leads to onCancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.awaitResult(paginatorWrapper : Paginator){
    while (isActive){
        var result: Any? = null
        paginatorWrapper.channelHolder?.let {
            result = it.receiveResult()
        }

        // The result is copied into a val so the smart cast to ResultState works, because result
        // is a var captured by the lambdas.
        val state = result
        if(state is ResultState){
            paginatorWrapper.awaitResultState(state)

            try {
                // The block may replace the received result with the next one
                paginatorWrapper.updateState {
                    result = paginatorWrapper.channelHolder?.receiveResult()
                }

                val next = result
                if (next is CompleteOk) {
                    paginatorWrapper.onComplete(next)
                } else if (next is LoadMoreFailed) {
                    paginatorWrapper.onCancelled()
                }
            } catch (ex: CancellationException) {
                paginatorWrapper.onCancelled()
            }
        }
    }
}

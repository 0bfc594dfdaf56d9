package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionLambda3 mode 0's coroutine (kind 28) for an edge-case product whose link is missing or that the app's deep-link
 * router does not take: nothing opens, and the link is logged.
 */
fun SuspendBlock(viewModel: EdgeCaseProductsViewModel, uri: Uri?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    logError("No screen opens the product link $uri", "EdgeCaseProductsViewModel")
}

// Library copy of the continuation of Compose AndroidComposeView.textInputSession; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TextInputSessionContinuation(
    val view: AndroidComposeView,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    /**
     * The lower bits hold the saved step and the top bit flags a resumption.
     */
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit so the called function treats this call as a resumption.
        suspendState = this.suspendState or Int.MIN_VALUE
        // Calls the suspend function directly with this continuation
        @Suppress("UNCHECKED_CAST")
        val session = AndroidComposeView::textInputSession as Function3<AndroidComposeView, Any?, Continuation<Any?>, Any?>
        return session(view, null, this)
    }
}

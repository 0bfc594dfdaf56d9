/*
 * Continuation state for UriResolver.resolveRedirect. On resume, it saves the result, sets label's
 * high bit to mark the resume, and re-enters resolveRedirect with a null first argument and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UriContinuation(@JvmField val owner: UriResolver, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var uri2: Uri? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.resolveRedirect(null, this)
    }
}

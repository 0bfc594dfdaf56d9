/*
 * Continuation that resumes AuthStore.saveAuth: invokeSuspend stores the resume result, sets the
 * sign bit of labelState, then calls saveAuth again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.salesforce.android.smi.network.data.domain.auth.Auth
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthContinuation(val store: AuthStore, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var auth: Auth? = null

    var result: Any? = null

    var labelState = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelState = labelState or Int.MIN_VALUE
        return store.saveAuth(null, this)
    }
}

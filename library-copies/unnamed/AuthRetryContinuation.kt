// Library copy of the Salesforce in-app messaging SDK's continuation of the auth retry; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.salesforce.android.smi.network.data.domain.auth.Auth
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class AuthRetryContinuation(
    val owner: ContinuationOwner2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var auth: Auth? = null
    var result: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result and sets the sign bit of the state before re-entering the owner
        this.result = result.value
        // Other bits are kept. For example, a stateFlags of 1 becomes -2147483647.
        this.stateFlags = Int.MIN_VALUE or this.stateFlags
        // Calls retry with null and this object as its continuation, and returns whatever it
        // gives.
        return this.owner.retry(null, this)
    }
}

package unnamed

import com.velvizo.android.login.ui.landing.LandingFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of LandingFragment's handlers, as it observes its view model (kind 2
 * processLoginResult, kind 3 processViewEvent).
 */
class ViewEventFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> (receiver as LandingFragment).processLoginResult(p1 as LoginResult)
            3 -> (receiver as LandingFragment).processViewEvent(p1)
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}

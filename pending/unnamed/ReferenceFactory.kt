/*
 * Callable function reference to PassengerHelper's no-argument constructor: each invoke builds a
 * new PassengerHelper, and INSTANCE is one shared reference object.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReferenceFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> PassengerHelper {
    override fun invoke(): PassengerHelper = PassengerHelper()

    companion object {
        @JvmField
        val INSTANCE = ReferenceFactory(0, PassengerHelper::class.java, "<init>", "<init>()V", 0)
    }
}

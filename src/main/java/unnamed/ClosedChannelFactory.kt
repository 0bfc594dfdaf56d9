/*
 * A function reference to the ClosedByteChannelException constructor that takes a cause. invoke
 * casts its argument to a nullable Throwable and builds a new exception from it. INSTANCE is one
 * shared reference with arity 1.
 */
package unnamed

import io.ktor.utils.io.ClosedByteChannelException
import kotlin.jvm.internal.FunctionReferenceImpl

class ClosedChannelFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(
        arity,
        owner,
        name,
        signature,
        flags
    ),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return ClosedByteChannelException(p0 as Throwable?)
    }

    companion object {
        @JvmField
        val INSTANCE = ClosedChannelFactory(1, ClosedByteChannelException::class.java, "<init>", "<init>(Ljava/lang/Throwable;)V", 0)
    }
}

/*
 * A no-argument function reference to the DefaultResponse constructor. Each invoke builds a new
 * DefaultResponse, and the shared INSTANCE carries the reference metadata: arity 0, name <init>,
 * signature ()V.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

final class DefaultResponseConstructorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<DefaultResponse> {
    override fun invoke(): DefaultResponse {
        return DefaultResponse()
    }

    companion object {
        @JvmField
        val INSTANCE: DefaultResponseConstructorReference =
            DefaultResponseConstructorReference(0, DefaultResponse::class.java, "<init>", "<init>()V", 0)
    }
}

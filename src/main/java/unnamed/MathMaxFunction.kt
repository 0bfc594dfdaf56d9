package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.max

class MathMaxFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Both arguments must be Numbers, and null throws. Each is truncated to Int first, so max(1.9,
     * 1) returns 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Int {
        return max((p1 as Number).toInt(), (p2 as Number).toInt())
    }


    companion object {
        // The file facade class of kotlin.math cannot be referenced directly from Kotlin source
        val MAX = MathMaxFunction(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1)
    }
}

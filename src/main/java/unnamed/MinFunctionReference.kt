/*
 * Function reference to kotlin.math min over two Ints; both arguments are cast to Number and
 * truncated, so 2.9 and 3 give 2.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MinFunctionReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = Math.min((p1 as Number).toInt(), (p2 as Number).toInt())

    companion object {
        @JvmField
        val min = MinFunctionReference(2, Class.forName("kotlin.math.MathKt"), "min", "min(II)I", 1)
    }
}

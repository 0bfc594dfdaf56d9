/*
 * Returns the smaller of two Numbers after toInt, so 2.9 and 3 give 2.
 */
package unnamed

import kotlin.jvm.functions.Function2

class MinIntFunction2 : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return Math.min((o as Number).toInt(), (o1 as Number).toInt())
    }

    companion object {
        val instance = MinIntFunction2()
    }
}

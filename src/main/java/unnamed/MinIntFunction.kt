package unnamed

import kotlin.math.min

// Holds a function reference to kotlin.math.min over two ints.
object MinIntFunction {
    /**
     * JvmField exposes INSTANCE as a plain static field, so Java callers need no getter.
     */
    @JvmField
    val INSTANCE: (Int, Int) -> Int = ::min
}

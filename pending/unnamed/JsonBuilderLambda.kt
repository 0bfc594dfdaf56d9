/*
 * Fills JSON builders for an error object and for a sorted string array, taking values from the
 * context by integer key. Each method takes the remainder of its given code by a runtime seed. A
 * remainder of 3 writes, a remainder of 2 calls the same method again with another code, and any
 * other remainder returns null.
 */
package unnamed

import runtime.FeatureFlags

class JsonBuilderLambda(
    val context: Context2,
    val switchId: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (switchId) {
            0 -> writeErrorObject(12652, p1)
            else -> writeSortedSetArray(47152, p1)
        }
    }

    // The operation is selected from the request code.
    fun writeErrorObject(who: Int, vararg p0: Any?): Unit? {
        val i = who % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (i != 2) {
            if (i != 3) return null
            val subElement = p0[0] as ElementRegistry<ErrorResponse>
            // A new instance with switch 1 fills the attributes object, and that switch routes to
            // writeSortedSetArray.
            UiUtilsKt.putObject(subElement, "attributes", JsonBuilderLambda(context, 1))
            UiUtilsKt.putString(subElement, "category", (context.lookup(85106) as Category2).name)
            UiUtilsKt.putString(subElement, "cause", context.lookup(33357) as String)
        } else {
            writeErrorObject(25303, p0[0] as ElementRegistry<ErrorResponse>)
            return Unit
        }
        return null
    }

    fun writeSortedSetArray(who: Int, vararg p0: Any?): Unit? {
        val i = who % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (i != 2) {
            if (i != 3) return null
            val subElement = p0[0] as ElementListBuilder<Any?>
            val set = context.lookup(90855) as Set<String>
            // Sorting gives the array a fixed element order, whatever order the set itself has.
            for (element in set.sorted()) {
                val element2 = ElementFactory.fromString(element)
                subElement.elements.add(element2)
            }
        } else {
            writeSortedSetArray(10353, p0[0] as ElementListBuilder<Any?>)
            return Unit
        }
        return null
    }
}

/*
 * Wraps an updated currency list and compares by the list's own equality, so two instances match
 * when their lists hold equal elements in the same order.
 */
package unnamed

class ShowingPreferred(
    val updatedCurrencyList: List<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ShowingPreferred)
            return false
        if (updatedCurrencyList != other.updatedCurrencyList)
            return false
        return true
    }

    override fun hashCode(): Int {
        return updatedCurrencyList.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ShowingPreferred(updatedCurrencyList=")
        builder.append(this@ShowingPreferred.updatedCurrencyList)
        builder.append(')')
        return builder.toString()
    }
}

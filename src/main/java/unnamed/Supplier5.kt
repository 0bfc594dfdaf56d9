/*
 * Holds a single code string. equals and hashCode depend only on that code, so instances with the
 * same code match as map keys. toString prints the value as Supplier.
 */
package unnamed

class Supplier5(@JvmField
                val code: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is Supplier5)) {
            return false
        }
        if (code != other.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return StaticHelpers.appendObjectAndChar(StringBuilder("Supplier(code="), code, ')')
    }
}

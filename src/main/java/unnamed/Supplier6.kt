/*
 * Holds a supplier's code and name with value equality over both. The hash is 31 × code hash +
 * name hash.
 */
package unnamed

class Supplier(val code: String, val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Supplier) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int =
        31 * code.hashCode() + name.hashCode()

    override fun toString(): String =
        "Supplier(code=$code, name=$name)"
}

/*
 * A stateless marker: every instance equals every other and hashes alike.
 */
package unnamed

class PrimaryNotEditable {
    override fun equals(other: Any?): Boolean = other is PrimaryNotEditable
    override fun hashCode(): Int = 1790663445
    override fun toString(): String = "PrimaryNotEditable"
}

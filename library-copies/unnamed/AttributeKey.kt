// Library copy of Ktor io.ktor.util.AttributeKey; only other Ktor copies name it, out of the build: the build uses the library itself.
package unnamed

public class AttributeKey(
    public val name: String,
    public val type: CoroutineContextHolder
) {
    /**
     * An empty or blank name fails with IllegalArgumentException at construction.
     */
    init {
        require(name.isNotBlank()) { "Name can't be blank" }
    }

    /**
     * Keys with the same name but a different type are different keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeKey) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var hash: Int = name.hashCode()
        return ((31 * hash) + type.hashCode())
    }

    override fun toString(): String = "AttributeKey: $name"
}

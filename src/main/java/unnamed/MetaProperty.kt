/*
 * Holds a key and value string pair whose equality, hash and text form all come from both strings.
 */
package unnamed

public class MetaProperty(
    public val key: String,
    public val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaProperty) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Multiplying by 31 makes swapped key and value usually hash differently.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaProperty(key=$key, value=$value)"
    }
}

/*
 * Serializable holder for one uniqueId. Equality and hashCode come from that string alone, and
 * toString labels it Data rather than using the class name.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
public data class UniqueIdArgs(
    public val uniqueId: String,
) {

    public override fun equals(other: Any?): Boolean {
        return this === other || (other is UniqueIdArgs && uniqueId == other.uniqueId)
    }

    public override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    public override fun toString(): String {
        return StringHelpers.joinThree("Data(uniqueId=", uniqueId, ")")
    }
}

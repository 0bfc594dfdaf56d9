/*
 * Wraps a string id with value equality, so two instances are equal and hash alike exactly when
 * their ids match.
 */
package unnamed

public class UserId(public val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Prints with the prefix User; for example, UserId("a1") gives User(id=a1).
     */
    override fun toString(): String {
        return "User(id=$id)"
    }
}

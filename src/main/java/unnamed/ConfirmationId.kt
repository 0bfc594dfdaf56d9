/*
 * Wraps an id string as a value: two instances are equal, hash alike and print alike exactly when
 * their ids match.
 */
package unnamed

class ConfirmationId(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmationId) {
            return false
        }
        return this.id == other.id
    }

    override fun hashCode(): Int = this.id.hashCode()

    override fun toString(): String {
        return "ConfirmationId(id=" + this.id + ')'
    }
}

/*
 * An Action identified by id. Equality needs the same runtime class and an equal id, and hashCode
 * uses id alone so the two stay consistent.
 */
package unnamed

class InitialLoad(@JvmField val id: String) : Action(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InitialLoad

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "InitialLoad(id=$id)"
    }
}

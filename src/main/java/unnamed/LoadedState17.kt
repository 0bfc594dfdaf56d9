/*
 * Explore-screen loaded state whose equality also compares a random UUID created for each
 * instance. Two separately built states with equal data therefore differ, and only the same object
 * compares equal.
 */
package unnamed

import java.util.UUID

class LoadedState17(val data: ExploreScreenUiData) : ExploreState() {
    val id: String? = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedState17) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int = data.hashCode() * 31 + (id?.hashCode() ?: 0)

    override fun toString(): String = "Loaded(data=$data, id=$id)"
}

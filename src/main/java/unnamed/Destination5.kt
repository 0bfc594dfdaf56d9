/*
 * Id and name pair whose text form prints as Destination, not Destination5.
 */
package unnamed

data class Destination5(val id: String, val name: String) {
    override fun toString(): String {
        return "Destination(id=" + id + ", name=" + name + ")"
    }
}

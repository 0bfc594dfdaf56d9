/*
 * Holds a first and last name, printed under the label Name.
 */
package unnamed

data class Name2(
    val firstName: String,
    val lastName: String
) {
    override fun toString(): String = "Name(firstName=$firstName, lastName=$lastName)"
}

/*
 * Holds the booker's optional name and email; toString labels the value Booker.
 */
package unnamed

data class BookerDetails(
    val firstName: String?,
    val lastName: String?,
    val email: String?
) {
    override fun toString(): String =
        "Booker(firstName=$firstName, lastName=$lastName, email=$email)"
}

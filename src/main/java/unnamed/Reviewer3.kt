/*
 * Holds a reviewer's identifier and username; toString prints them under the name Reviewer.
 */
package unnamed

data class Reviewer3(
    val userIdentifierValue: String,
    val username: String,
) {
    override fun toString(): String = "Reviewer(userIdentifierValue=$userIdentifierValue, username=$username)"
}

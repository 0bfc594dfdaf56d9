/*
 * Data class pairing an email address with a link as an ActivityResultBase.
 */
package unnamed

public data class EmailLink(
    val email: String,
    val link: String,
): ActivityResultBase()

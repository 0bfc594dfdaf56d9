/*
 * Holds a booker's name and email, any of which may be null.
 */
package unnamed

data class Booker(val firstName: String?, val lastName: String?, val email: String?)

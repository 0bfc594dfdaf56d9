/*
 * Holds a user's first name, last name and email as three required strings.
 */
package unnamed

data class SalesforceUserData(val firstName: String,
                              val lastName: String,
                              val email: String)

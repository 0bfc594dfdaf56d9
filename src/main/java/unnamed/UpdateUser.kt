/*
 * Wraps the user as a UserId2, which may be null.
 */
package unnamed

public data class UpdateUser(
  public val user: UserId2?,
)

/*
 * Wraps a token string as an InstallationIdBase with value equality, so two instances are equal
 * exactly when their token strings are equal.
 */
package unnamed

internal class FirebaseToken(
  public val token: String,
) : InstallationIdBase() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseToken) return false
    if (token != other.token) return false
    return true
  }

  public override fun hashCode(): Int = token.hashCode()

  public override fun toString(): String = "FirebaseToken(token=$token)"
}

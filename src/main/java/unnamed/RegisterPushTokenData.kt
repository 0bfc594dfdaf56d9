/*
 * Wraps one ErrorResult as a CreateWishlistEvent. Equality and hash rest on that field alone, so
 * instances holding equal results compare equal.
 */
package unnamed

class RegisterPushTokenData(
  val registerOrUpdatePushToken: ErrorResult
) : CreateWishlistEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterPushTokenData) return false
    if (registerOrUpdatePushToken != other.registerOrUpdatePushToken) return false
    return true
  }

  override fun hashCode(): Int {
    return registerOrUpdatePushToken.hashCode()
  }

  override fun toString(): String {
    return "Data(registerOrUpdatePushToken=$registerOrUpdatePushToken)"
  }
}

package unnamed

import java.security.MessageDigest

/**
 * Returns a new [MessageDigest] instance for the SHA-256 algorithm.
 */
object Sha256DigestFactory : () -> MessageDigest {
  /**
   * Each call returns a separate instance, so callers never share digest state.
   */
  override fun invoke(): MessageDigest = MessageDigest.getInstance("SHA-256")
}

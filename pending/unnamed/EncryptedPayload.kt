/*
 * Bundles an IV, AES key and ciphertext; getPart returns one of them by the index's remainder
 * against a runtime-derived divisor, otherwise null.
 */
package unnamed

import java.io.Serializable
import javax.crypto.SecretKey
import runtime.FeatureFlags

class EncryptedPayload(
  val iv: ByteArray,
  val aesKey: SecretKey,
  val encryptedData: ByteArray
) {
  fun getPart(i: Int): Serializable? {
    return when (i % (FeatureFlags.currentValue() xor 0x8ee9e2a7.toInt())) {
      1 -> aesKey
      2 -> encryptedData
      3 -> iv
      else -> {
        null
      }
    }
  }
}

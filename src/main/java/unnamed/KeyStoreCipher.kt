/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under one fixed
 * alias, creating the key on first use. Each result is Base64 of the IV followed by the CBC
 * output, and decrypt splits that layout apart, so only text encrypted with the same key comes
 * back.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeyStoreCipher {
    val keyStore: KeyStore = KeyStore.getInstance(
        "AndroidKeyStore"
    ).apply { load(null) }

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        // The key requires randomized encryption, so no IV is passed in; the cipher makes a fresh
        // one at init and it is read back here.
        val iv = cipher.iv
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

        // Example: a 5-byte text pads to one 16-byte block, so combined holds 16 IV bytes plus 16
        // data bytes, 32 in all; an empty string also gives 32.
        val combined = ByteArray(iv.size + encrypted.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)
        return Base64.encodeToString(combined, Base64.DEFAULT)
    }

    fun decrypt(encoded: String): String {
        val combined = Base64.decode(encoded, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The decoded input must hold at least one block, or copyOfRange throws.
        val iv = combined.copyOfRange(0, cipher.blockSize)
        val data = combined.copyOfRange(cipher.blockSize, combined.size)
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), IvParameterSpec(iv))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    /**
     * Reuses the alias's secret-key entry when one exists; otherwise it generates and stores a new
     * key.
     */
    fun getOrCreateSecretKey(): SecretKey {
        (keyStore.getEntry("magic_link_email_key", null) as? KeyStore.SecretKeyEntry)?.secretKey?.let { return it }

        val keyGenParams = KeyGenParameterSpec.Builder(
            "magic_link_email_key",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .build()

        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        keyGen.init(keyGenParams)

        return keyGen.generateKey()
    }
}

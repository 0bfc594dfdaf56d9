/*
 * Keeps an RSA key pair under the fixed alias "SDK_RSA_KEYS" and per-alias AES keys in the Android
 * Keystore. It runs RSA encryption, signing and verification, and AES-GCM encryption, with those
 * keys or with keys the caller passes in. Every overriding member forwards a numeric code and its
 * arguments to dispatch, which picks one branch from the code's remainder; several branches call
 * dispatch again to fetch the key pair or its parts. Most public members and many branches lock on
 * this instance, and since JVM monitors are reentrant, nested dispatch calls made under the lock
 * do not block.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import runtime.FeatureFlags

class AndroidKeyStoreManager : CryptoKeyStore {
    // Used for interfacing with Android Keystore
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        // The Android Keystore must be loaded before any lookup, and it takes no stream or
        // password, hence null; this runs once per instance.
        load(null)
    }
    val secureRandom = SecureRandom()

    override val publicKey2: PublicKey
        get() {
    // Nothing is cached: each read runs dispatch again, and a null or non-PublicKey result throws
    // on the cast.
    return dispatch(114482) as PublicKey
}

    override fun reset() {
        dispatch(67802)
    }

    @Synchronized
    override fun rotateKeys() {
        dispatch(112885)
    }

    @Synchronized
    override fun createKey(keyAlias: String) {
        dispatch(38231, keyAlias)
    }

    @Synchronized
    override fun deleteKey(keyAlias: String) {
        dispatch(40300, keyAlias)
    }

    override fun decrypt(data: ByteArray, algorithm: CipherSpec): ByteArray {
        return dispatch(75964, data, algorithm) as ByteArray
    }

    @Synchronized
    override fun encrypt(publicKeyBytes: ByteArray, data: ByteArray, algorithm: CipherSpec): ByteArray {
        return dispatch(16166, publicKeyBytes, data, algorithm) as ByteArray
    }

    @Synchronized
    override fun decrypt(spec: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        return dispatch(86207, spec, iv, data) as ByteArray
    }

    @Synchronized
    override fun encrypt(data: ByteArray): EncryptedPayload {
        return dispatch(56347, data) as EncryptedPayload
    }

    @Synchronized
    override fun decryptWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        return dispatch(34556, keyAlias, data) as ByteArray
    }

    @Synchronized
    override fun encryptWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        return dispatch(50651, keyAlias, data) as ByteArray
    }

    @Synchronized
    override fun sign(data: ByteArray): ByteArray {
        return dispatch(50657, data) as ByteArray
    }

    @Synchronized
    override fun verify(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        return dispatch(69065, publicKeyBytes, data, signatureBytes) as Boolean
    }

    @Synchronized
    override fun verifyPss(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        return dispatch(11498, publicKeyBytes, data, signatureBytes) as Boolean
    }

    /**
     * The branch comes from code modulo the constant xor FeatureFlags.dispatchSeed(), so which
     * branch a code reaches depends on that seed at runtime; a zero divisor makes every call throw
     * ArithmeticException.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x8ee9e2a7.toInt() xor FeatureFlags.dispatchSeed())) {
        185 -> {
            // Builds a 2048-bit RSA pair under "SDK_RSA_KEYS" for encrypt, decrypt and sign; the
            // keystore then allows only the listed paddings (OAEP, PKCS#1, PSS) and digests
            // (SHA-1, SHA-256) with it.
            synchronized(this) {
                // Create the RSA key pair in the Android Keystore
                val keyGenSpec = KeyGenParameterSpec.Builder(
                    "SDK_RSA_KEYS",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
                )
                    .setKeySize(2048)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1, KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                    .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                    .setRandomizedEncryptionRequired(false) // Explicitly disable randomized encryption requirement
                    .build()
                // The AndroidKeyStore provider stores the generated pair under the spec's alias,
                // so the returned pair is not kept here.
                KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore"
                ).apply { initialize(keyGenSpec) }.generateKeyPair()
                // The cast makes this branch throw unless dispatch(11505) yields a key pair; on
                // success the branch returns null.
                dispatch(11505) as RsaKeyPair
            }
            null
        }
        // Checks a SHA-256 RSA PKCS#1 v1.5 signature against a public key given as X.509 bytes; a
        // mismatch returns false, while malformed key bytes throw from generatePublic.
        65 -> {
            val publicKeyBytes = args[0] as ByteArray
            val data = args[1] as ByteArray
            val signatureBytes = args[2] as ByteArray

    synchronized(this) {
        val spec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA).generatePublic(spec)
        val signature = Signature.getInstance("SHA256WithRSAEncryption")
        signature.initVerify(publicKey)
        signature.update(data)
        signature.verify(signatureBytes)
    }
}
        1148 -> run {
            val publicKeyBytes = args[0] as ByteArray
            val data = args[1] as ByteArray
            val signatureBytes = args[2] as ByteArray
            synchronized(this) {
                val spec = X509EncodedKeySpec(publicKeyBytes)
                val publicKey = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA).generatePublic(spec)

                val signature = Signature.getInstance("SHA256WithRSA/PSS")
                // SHA-256 digest, MGF1 with SHA-256, a 32-byte salt (the SHA-256 output size) and
                // the standard trailer field 1; a signer must use the same values, as the signing
                // branch below does.
                val pssParams = PSSParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    32,
                    1
                )
                signature.setParameter(pssParams)
                signature.initVerify(publicKey)
                signature.update(data)
                signature.verify(signatureBytes)
            }
        }
        // Encrypts with an RSA public key given as X.509 bytes, using the transformation and
        // parameters the CipherSpec supplies; no keystore key is used.
        66 -> {
            val publicKeyBytes = args[0] as ByteArray
            val data = args[1] as ByteArray
            val algorithm = args[2] as CipherSpec

    synchronized(this) {
        // Convert the X.509 public key to a PublicKey object
        val spec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA).generatePublic(spec)

        // Use the public key to encrypt data
        val cipher = Cipher.getInstance(algorithm.transformation())
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, algorithm.parameterSpec())
        cipher.doFinal(data)
    }
}
        // Decrypts AES-GCM with a caller-held key (a SecretKeySpec qualifies, as it implements
        // SecretKey); a wrong iv or altered data makes doFinal throw AEADBadTagException.
        1107 -> {
            val secret = args[0] as SecretKey
            val iv = args[1] as ByteArray
            val data = args[2] as ByteArray

    synchronized(this) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv) // 128-bit auth tag length
        cipher.init(Cipher.DECRYPT_MODE, secret, spec)
        cipher.doFinal(data)
    }
}
        // Gets the public key from the key pair that dispatch(11505) returns, by way of that
        // pair's own dispatch; no lock is taken here.
        632 -> {
            (dispatch(11505) as RsaKeyPair).dispatch(78205) as PublicKey

}
        // Uses a fresh 256-bit AES key made outside the keystore for this call only, so the
        // returned EncryptedPayload is the only holder of that key and IV.
        1147 -> {
            val data = args[0] as ByteArray

    synchronized(this) {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256, secureRandom)
        val secretKey = keyGenerator.generateKey()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val iv = ByteArray(12) // 96-bit IV for GCM
        secureRandom.nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        // GCM appends a 16-byte tag, so 100 input bytes give 116 bytes of ciphertext.
        val encryptedData = cipher.doFinal(data)
        EncryptedPayload(iv, secretKey, encryptedData)
    }
}
        // A null key pair becomes IllegalArgumentException("RSA key not found").
        5 -> {
            dispatch(109254) as RsaKeyPair? ?: throw IllegalArgumentException("RSA key not found")

}
        // Decrypts with the private key from dispatch(100053); the CipherSpec must match the one
        // used to encrypt.
        64 -> run {
            val data = args[0] as ByteArray
            val algorithm = args[1] as CipherSpec
            val privateKey = dispatch(100053) as PrivateKey

            val cipher = Cipher.getInstance(algorithm.transformation())
            cipher.init(Cipher.DECRYPT_MODE, privateKey, algorithm.parameterSpec())

            cipher.doFinal(data)
        }
        4 -> run {
            val alias = "SDK_RSA_KEYS"
            // getEntry returns null for a missing alias, so this branch yields null rather than
            // throwing; an entry of any other type throws.
            keyStore.getEntry(alias, null)?.let { entry ->
                if (entry !is KeyStore.PrivateKeyEntry) {
                    throw IllegalArgumentException(
                        "Alias $alias represents an unexpected type"
                    )
                }
                val certificate: Certificate = entry.getCertificate()
                val publicKey: PublicKey = certificate.getPublicKey()
                val privateKey: PrivateKey = entry.getPrivateKey()
                RsaKeyPair(privateKey, publicKey)
            }
        }
        // The containsAlias check makes a missing RSA alias a no-op.
        1102 -> {
            if (keyStore.containsAlias("SDK_RSA_KEYS")) {
                keyStore.deleteEntry("SDK_RSA_KEYS")
            }
            null
        }
        // Deletes whatever keyAlias names, with no existence check.
        50 -> {
            val keyAlias = args[0] as String

    synchronized(this) {
        keyStore.deleteEntry(keyAlias)
    }
    null
}
        // Creates a 256-bit AES-GCM key only when keyAlias is free, so an existing key, and data
        // encrypted with it, stays usable.
        281 -> run {
            val keyAlias = args[0] as String
            synchronized(this) {
                if (!keyStore.containsAlias(keyAlias)) {
                    val keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    )
                    // Turning off randomized encryption lets the alias encrypt branch supply its
                    // own IV, which the keystore would otherwise refuse.
                    val parameterSpec = KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setCertificateSubject(X500Principal("CN = Secured Preference Store, O = Example Vendor"))
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setKeySize(256)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build()

                    keyGenerator.init(parameterSpec)
                    keyGenerator.generateKey()
                }
            }
            null
        }
        51 -> {
            val keyAlias = args[0] as String
            val data = args[1] as ByteArray

    synchronized(this) {
        // The unchecked cast throws if the alias is missing or holds a different entry type.
        val secretKey = (keyStore.getEntry(
            keyAlias,
            null
        ) as KeyStore.SecretKeyEntry).secretKey

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val iv = ByteArray(12) // 96-bit IV
        secureRandom.nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        // The output is the IV followed by ciphertext and tag: 20 input bytes give 12 + (20 + 16)
        // = 48 bytes, with doFinal writing from offset 12.
        val encryptedData = ByteArray(iv.size + cipher.getOutputSize(data.size))
        System.arraycopy(iv, 0, encryptedData, 0, iv.size)
        cipher.doFinal(data, 0, data.size, encryptedData, iv.size)
        encryptedData
    }
}
        // Reverses the alias encrypt layout, so input needs at least 28 bytes (12 of IV, 16 of
        // tag) and must come from the same alias key.
        56 -> run {
            val keyAlias = args[0] as String
            val data = args[1] as ByteArray
            synchronized(this) {
                val entry = keyStore.getEntry(
                    keyAlias,
                    null
                ) as KeyStore.SecretKeyEntry

                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The first 12 bytes of the data hold the IV
                val spec = GCMParameterSpec(128, data, 0, 12)
                cipher.init(Cipher.DECRYPT_MODE, entry.secretKey, spec)
                cipher.doFinal(data, 12, data.size - 12)
            }
        }
        // Signs with RSA-PSS and the private key from dispatch(100053); the parameters equal those
        // of the PSS verifier above.
        57 -> {
            val data = args[0] as ByteArray

    synchronized(this) {
        val signature = Signature.getInstance("SHA256WithRSA/PSS")
        val pssParams = PSSParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            32,
            1
        )
        signature.setParameter(pssParams)
        signature.initSign(dispatch(100053) as PrivateKey)
        signature.update(data)
        signature.sign()
    }
}
        // Gets the private key from the key pair that dispatch(11505) returns, by way of that
        // pair's own dispatch, without locking.
        3 -> {
            (dispatch(11505) as RsaKeyPair).dispatch(8054) as PrivateKey

}
        else -> {
            // An unmatched remainder returns null: casting members then throw, while reset,
            // rotateKeys, createKey and deleteKey ignore it.
            null
        }
    }
}

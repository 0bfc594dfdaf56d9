/*
 * Keeps a file-backed Java KeyStore in the app's files directory that holds per-alias AES-256 keys
 * and one RSA-2048 key pair, and runs AES-GCM, RSA and signature operations with them. AES keys
 * are not kept as secret-key entries: createKey wraps the key bytes in a certificate built from a
 * fixed PEM template, and encryptWithAlias and decryptWithAlias recover them by re-encoding that
 * certificate and splitting it on the template's XXX markers. rotateKeys generates the RSA pair,
 * self-signs a certificate for it under KEY_ALIAS and writes the key store to disk; sign,
 * decryptWithPrivateKey and getPublicKey throw until it has run. decrypt, encryptWithNewKey,
 * verify, verifyTag and encryptWithPublicKey touch no stored key. Most public methods are
 * @Synchronized because they share one KeyStore and one SecureRandom.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class KeystoreCrypto(private val context: Context) : CryptoKeyStore {
    /**
     * The type comes from KeyStore.getDefaultType(), so the file format follows the platform
     * default whatever the .jks name suggests.
     */
    private val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    /**
     * Shared source for GCM nonces and for the keys made by encryptWithNewKey.
     */
    private val random = SecureRandom()


    /**
     * Loads the existing file with no password, or starts an empty key store when the file is
     * absent; a file that cannot be parsed as the default type makes the constructor throw.
     */
    init {
        val file = File(context.filesDir.path + "/keystore.jks")

        if (!file.exists()) {
            keyStore.load(null)
        } else FileInputStream(file).use { keyStore.load(it, null) }
    }

    @Synchronized
    override fun deleteKey(alias: String) {
        keyStore.deleteEntry(alias)
    }

    @Synchronized
    override fun createKey(alias: String) {
        // An existing alias is left as it is, so a second call never replaces a key that data was
        // already encrypted with.
        if (!keyStore.containsAlias(alias)) {
            val key = KeyGenerator.getInstance("AES")
            key.init(256)
            val aesKey = key.generateKey()
            // The key is saved as a certificate entry, not a secret-key entry, so it is read back
            // through getCertificate.
            setCertificateForPrivateKeyInKeyStore(alias, aesKey)
        }
    }

    @Synchronized
    override fun encryptWithAlias(alias: String, data: ByteArray): ByteArray {
        // getCertificate gives null for an unknown alias and the key lookup then fails, so
        // createKey must have run for this alias first.
        val cert = keyStore.getCertificate(alias)
        val key = synchronized(this) {
            getAESKeyFromCertificate(cert)
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A fresh random 96-bit nonce per call means repeated calls with one key reuse a nonce
        // only by chance.
        val nonce = ByteArray(12)
        random.nextBytes(nonce)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce))
        // The nonce is written in front of the cipher text
        val output = ByteArray(cipher.getOutputSize(data.size) + 12)
        System.arraycopy(nonce, 0, output, 0, 12)
        // The output is nonce, then ciphertext with its 16-byte tag; getOutputSize covers
        // ciphertext plus tag, so 100 bytes of data give 12 + 100 + 16 = 128 bytes.
        cipher.doFinal(data, 0, data.size, output, 12)
        return output
    }

    @Synchronized
    override fun decryptWithAlias(alias: String, data: ByteArray): ByteArray {
        val cert = keyStore.getCertificate(alias)
        val key = synchronized(this) {
            getAESKeyFromCertificate(cert)
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes hold the nonce
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, 12))
        // Everything after the nonce is ciphertext and tag; a wrong key, altered bytes or input
        // shorter than the nonce makes this method throw instead of returning data.
        return cipher.doFinal(data, 12, data.size - 12)
    }

    @Synchronized
    override fun sign(data: ByteArray): ByteArray {
        val key = getPrivateKey()
        // PSS padding from the BouncyCastle provider; verify uses the same algorithm, so it
        // accepts these signatures, while verifyTag, which uses PKCS#1 v1.5, does not.
        val sign = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        sign.initSign(key)
        sign.update(data)
        return sign.sign()
    }

    @Synchronized
    override fun decryptWithPrivateKey(data: ByteArray, algorithm: CipherSpec): ByteArray {
        val key = getPrivateKey()
        // CipherSpec supplies both transformation and parameters; decryption works only with the
        // same CipherSpec that encryptWithPublicKey used with the matching public key.
        val cipher = Cipher.getInstance(algorithm.transformation())
        cipher.init(Cipher.DECRYPT_MODE, key, algorithm.parameterSpec())
        return cipher.doFinal(data)
    }

    @Synchronized
    override fun decrypt(secretKey: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        // Counterpart of encryptWithNewKey: iv is the returned nonce and data is the ciphertext
        // with its 16-byte tag still attached.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        return cipher.doFinal(data)
    }

    @Synchronized
    override fun encryptWithNewKey(data: ByteArray): EncryptedPayload {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keyGenerator = KeyGenerator.getInstance("AES")
        // Each call makes a new 256-bit key and returns it with the nonce; nothing is put in the
        // key store, so the caller must keep both.
        keyGenerator.init(256, random)
        val key = keyGenerator.generateKey()
        val nonce = ByteArray(12)
        random.nextBytes(nonce)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce))
        val cipherText = cipher.doFinal(data)
        return EncryptedPayload(nonce, key, cipherText)
    }

    @Synchronized
    override fun verifyTag(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        // Checks plain PKCS#1 v1.5 SHA-256 RSA signatures; the key must be X.509
        // SubjectPublicKeyInfo bytes, and malformed key bytes throw rather than return false.
        val keyFactory = KeyFactory.getInstance("RSA")
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun verify(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        // Same algorithm and provider as sign; toPublicKey expects the same key encoding as
        // verifyTag.
        val sign = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        val pubkey: PublicKey = publicKeyBytes.toPublicKey()
        sign.initVerify(pubkey)
        sign.update(data)
        return sign.verify(signatureBytes)
    }

    @Synchronized
    override fun encryptWithPublicKey(publicKeyBytes: ByteArray, data: ByteArray, algorithm: CipherSpec): ByteArray {
        // publicKeyBytes must be an X.509-encoded RSA public key, such as the encoded form of
        // getPublicKey().
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance(algorithm.transformation())
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, algorithm.parameterSpec())
        return cipher.doFinal(data)
    }

    // Removes the RSA key pair, if there is one
    override fun reset() {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            keyStore.deleteEntry(KEY_ALIAS)
        }
    }

    override fun getPublicKey(): PublicKey {
        // The key is read from the certificate that rotateKeys stored; before the first rotateKeys
        // the alias is absent and this throws.
        val certificate = keyStore.getCertificate(KEY_ALIAS)
            ?: throw IllegalArgumentException("RSA key not found")
        return certificate.publicKey
    }

    @Synchronized
    override fun rotateKeys() {
        // Each call replaces the pair under KEY_ALIAS, so data encrypted to the old public key can
        // no longer be decrypted and old signatures verify only against the old key.
        val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(RSA_ALGORITHM)
        // 2048-bit modulus with public exponent 65537 (F4).
        keyPairGenerator.initialize(
            RSAKeyGenParameterSpec(
                2048,
                RSAKeyGenParameterSpec.F4
            )
        )
        val keyPair = keyPairGenerator.generateKeyPair()
        val startDate = Calendar.getInstance()
        // Backdating the start by 26 hours keeps the certificate inside its validity window on a
        // clock up to 26 hours behind.
        startDate.add(Calendar.HOUR_OF_DAY, -26)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 100) // 100 year validity
        val serialNumber = BigInteger.ONE
        // The certificate is signed with its own new private key, with the serial number fixed at
        // 1.
        val contentSigner: ContentSigner = JcaContentSignerBuilder("SHA256WithRSAEncryption").build(keyPair.private)
        val certificateBuilder: X509v3CertificateBuilder = JcaX509v3CertificateBuilder(
            X500Name("CN=Subject"),
            serialNumber,
            startDate.time,
            endDate.time,
            X500Name("CN=CA"),
            keyPair.public
        )
        val certificateHolder: X509CertificateHolder = certificateBuilder.build(contentSigner)
        val x509Certificate: X509Certificate = JcaX509CertificateConverter().getCertificate(certificateHolder)
        // A private key entry needs a certificate chain; the single self-signed certificate is
        // that chain, and the null password matches the null lookup in getPrivateKey.
        keyStore.setKeyEntry(
            KEY_ALIAS,
            keyPair.private,
            null, arrayOf(x509Certificate)
        )
        // Writes the whole key store, so AES certificate entries added since the last save are
        // persisted here too.
        store(context, keyStore)
        // Both lookups throw if the entry just written cannot be read back; their results are
        // discarded.
        getPrivateKey()
        getPublicKey()
    }

    private fun getPrivateKey(): PrivateKey {
        // Uses a null password, as setKeyEntry does in rotateKeys; the cast assumes the entry is a
        // private key.
        val key = keyStore.getKey(KEY_ALIAS, null)
            ?: throw IllegalArgumentException("RSA key not found")
        return key as PrivateKey
    }

    private fun ByteArray.toPublicKey(): PublicKey {
        val keySpec = X509EncodedKeySpec(this)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    // The AES key, padded with zero bytes, is embedded in a certificate template
    private fun setCertificateForPrivateKeyInKeyStore(alias: String, key: SecretKey) {
        // A 32-byte key plus 28 zeros is 60 bytes, a multiple of 3, so Base64 gives exactly 80
        // characters and no '=' padding.
        val encodedKey = Base64.encode(key.encoded + ByteArray(28), Base64.NO_PADDING or Base64.NO_WRAP)
        ByteArrayOutputStream().use { buffer ->
            buffer.write(certificateHeader)
            buffer.write(encodedKey)
            buffer.write(certificateFooter)
            val buf = buffer.toByteArray()
            val cf = CertificateFactory.getInstance("X.509")
            ByteArrayInputStream(buf).use { inStream ->
                val cert = cf.generateCertificate(inStream)
                keyStore.setCertificateEntry(alias, cert)
            }
        }
    }

    private fun store(context: Context, keyStore: KeyStore) {
        // rotateKeys is the only caller, so entries added by createKey or removed by deleteKey and
        // reset reach this file only on the next rotateKeys.
        FileOutputStream(context.filesDir.path + "/keystore.jks").use { keyStore.store(it, null) }
    }

    // Reads back the key stored between the XXX markers of the certificate
    private fun getAESKeyFromCertificate(certificate: Certificate): SecretKeySpec {
        synchronized(this) {
            // Base64.DEFAULT breaks lines with newlines, which is why they are removed from the
            // key text below.
            val encoded = Base64.encodeToString(certificate.encoded, Base64.DEFAULT)
            // Splitting on the literal marker gives the text before it, the key text and what
            // follows; dropLastWhile only trims empty trailing pieces.
            val splitted = Regex("XXX").split(encoded, 0).dropLastWhile { it.isEmpty() }
            // Index 1 is the piece between the first and second markers, and its decodeBytes
            // result becomes the AES key; a certificate without a marker throws an index error
            // here.
            val keyBytes = decodeBytes(splitted.toTypedArray()[1].replace("\n", "")).toList().toByteArray()
            return SecretKeySpec(keyBytes, "AES")
        }
    }

    companion object {
        /**
         * Alias of the one RSA key pair used by sign, decryptWithPrivateKey, getPublicKey, reset
         * and rotateKeys.
         */
        private const val KEY_ALIAS = "SDK_RSA_KEYS"
        private const val RSA_ALGORITHM = "RSA"
        /**
         * Fixed PEM prefix ending in the XXX marker; it must stay unchanged, since
         * getAESKeyFromCertificate finds the key only by the markers in the re-encoded
         * certificate.
         */
        private val certificateHeader = ("-----BEGIN CERTIFICATE-----\n" +
                "MIICkjCCAfugAwIBAgIBADANBgkqhkiG9w0BAQIFADA7MQswCQYDVQQGEwJVUzEN\n" +
                "MAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwHhcN\n" +
                "MTExMTE4MTExNDA0WhcNMzIxMDI4MTExNDA0WjA7MQswCQYDVQQGEwJVUzENMAsG\n" +
                "A1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwgZ8wDQYJ\n" +
                "KoZIhvcNAQEBBQADgY0AMIGJAoGBAPGyB9tugUGgxtdeqe0qJEwf9x1Gy4BOi1yR\n" +
                "wzDZY4H5LquvIfQ2V3J9X1MQENVsFvkvp65ZcFcy+ObOucXUUPFcd/iw2DVb5QXA\n" +
                "ffyeVqWD56GPi8Qe37wrJO3L6fBhN9oxp/BbdRLgjU81zx8qLEyPODhPMxV4OkcA\n" +
                "SDwZTSxxAgMBAAGjgaUwgaIwHQYDVR0OBBYEFLOAtr/YrYj9H04EDLA0fd14jisF\n" +
                "MGMGA1UdIwRcMFqAFLOAtr/YrYj9H04EDLA0fd14jisFoT+kPTA7MQswCQYDVQQG\n" +
                "EwJVUzENMAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2\n" +
                "Y2WCAQAwDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwDQYJKoZIhvcNAQEC\n" +
                "BQADgYEAr8ExpXu/FTIRiMzPm0ubqwME4lniilwQUiEOD/4BQADgYEAr8ExpXu/F\n" +
                "TIRiMzPmubZZZZZZZZZZZZZZXXX\n").toByteArray()
        /**
         * Closes the marker pair and the PEM block around the encoded key.
         */
        private val certificateFooter = "\nXXXRGvtM=\n-----END CERTIFICATE-----".toByteArray()
    }
}

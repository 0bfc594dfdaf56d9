package unnamed

import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * The RSA OAEP variants that RsaAlgorithmResolver names: the OAEP hash is SHA-256 or SHA-1, and MGF1
 * uses SHA-1 in both. The key stores take the Cipher transformation and its parameters from here, so
 * encryption and decryption agree.
 */
enum class CipherSpec(private val oaepHash: String, private val transformationName: String) {
    RSAES_OAEP_sha256_mgf1SHA1("SHA-256", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"),
    RSAES_OAEP_sha1_mgf1SHA1("SHA-1", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding");

    fun transformation(): String = transformationName

    fun parameterSpec(): AlgorithmParameterSpec =
        OAEPParameterSpec(oaepHash, "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
}

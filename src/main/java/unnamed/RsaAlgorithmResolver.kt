/*
 * Maps RSA padding or hash algorithm names to CipherSpec values and throws InMobileFailedException
 * for any name that is not listed.
 */
package unnamed

import com.inmobile.InMobileFailedException

internal object RsaAlgorithmResolver {
    /**
     * A null name and the plain "RSAES-OAEP" both resolve to the SHA-1 OAEP spec.
     */
    internal fun resolveAlgorithm(paddingAlgorithm: String?): CipherSpec =
        when (paddingAlgorithm) {
            "RSAES-OAEP+sha256+mgf1SHA1" -> CipherSpec.RSAES_OAEP_sha256_mgf1SHA1
            "RSAES-OAEP+sha1+mgf1SHA1", "RSAES-OAEP", null -> CipherSpec.RSAES_OAEP_sha1_mgf1SHA1
            else -> throw InMobileFailedException("Unsupported algorithm: $paddingAlgorithm")
        }

    /**
     * A null name resolves to the SHA-1 spec. Only the two listed names are accepted.
     */
    internal fun resolveHashAlgorithm(hashAlgorithm: String?): CipherSpec =
        when (hashAlgorithm) {
            "RSAES-OAEP+sha1", null -> CipherSpec.RSAES_OAEP_sha1_mgf1SHA1
            "RSAES-OAEP+sha256" -> CipherSpec.RSAES_OAEP_sha256_mgf1SHA1
            else -> throw InMobileFailedException("Unsupported algorithm: $hashAlgorithm")
        }
}

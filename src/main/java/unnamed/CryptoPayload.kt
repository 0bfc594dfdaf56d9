/*
 * Serializable record of a message's crypto metadata, with keys, IV, digests and algorithm names
 * all held as strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CryptoPayload(
    val peerEncPubkey: List<String>,
    val signingPubkey: String,
    val wrappedSymEnckey: String?,
    val iv: String,
    val bodyMd: String,
    val antiTamperMd: String,
    val antiTamperMode: String,
    val asym: String,
    val sym: String,
    val encode: String,
    val wrappedSymIntegKey: String
) {
    /**
     * The label is "Crypto", not the class name, and all eleven fields are printed.
     */
    override fun toString(): String =
        "Crypto(peerEncPubkey=$peerEncPubkey, signingPubkey=$signingPubkey, wrappedSymEnckey=$wrappedSymEnckey, " +
            "iv=$iv, bodyMd=$bodyMd, antiTamperMd=$antiTamperMd, antiTamperMode=$antiTamperMode, asym=$asym, " +
            "sym=$sym, encode=$encode, wrappedSymIntegKey=$wrappedSymIntegKey)"
}

/*
 * Pairs a private and a public key, with equality and hashing that use both.
 */
package unnamed

import java.security.PrivateKey
import java.security.PublicKey

class RsaKeyPair(
    val privateKey: PrivateKey,
    val publicKey: PublicKey
) {
    /**
     * The parameter order here is the reverse of the constructor's. The keys are swapped back when
     * the new instance is built.
     */
    fun copy(publicKey: PublicKey, privateKey: PrivateKey): RsaKeyPair {
        return RsaKeyPair(privateKey, publicKey)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RsaKeyPair) return false

        if (publicKey != other.publicKey) return false
        if (privateKey != other.privateKey) return false

        return true
    }

    override fun hashCode(): Int {
        // The public key is hashed first here, while the constructor lists the private key first.
        var result = publicKey.hashCode()
        result = 31 * result + privateKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "RsaKeyPair(publicKey=$publicKey, privateKey=$privateKey)"
    }
}

/*
 * Wraps a single token string that AfaTokenDataSerializer serializes, printed as
 * Data(afaToken=...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = AfaTokenDataSerializer::class)
data class AfaToken(val afaToken: String) {
    override fun toString(): String {
        return "Data(afaToken=" + afaToken + ")"
    }
}

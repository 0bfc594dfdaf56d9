package unnamed

import kotlinx.serialization.Serializable

/**
 * SignatureData
 *
 * Serializable signature data with a type, a version and a list of entries.
 */
@Serializable
data class SignatureData2(
    val type: String,
    val version: String,
    val entry: List<SignatureEntry>
) {
    /**
     * The label reads SignatureData, not the class name SignatureData2.
     */
    override fun toString(): String = "SignatureData(type=$type, version=$version, entry=$entry)"
}

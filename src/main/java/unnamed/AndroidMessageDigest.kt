@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One installed package in the AMD application object: its name, its version code and the
 * digests of its signatures. All three keys are required; name and version code may be null.
 */
@Serializable(with = AndroidMessageDigestSerializer::class)
data class AndroidMessageDigest(
    val name: String?,
    val versionCode: String?,
    val digests: List<String>,
) {
    // Used by AndroidMessageDigestSerializer: bit i of seen marks element i as read. A key not
    // read throws MissingFieldException.
    constructor(seen: Int, name: String?, versionCode: String?, digests: List<String>?) : this(
        name = kotlin.run { if (0x7 != (seen and 0x7)) throwMissingFieldException(seen, 0x7, AndroidMessageDigestSerializer.descriptor); name },
        versionCode = versionCode,
        digests = digests!!,
    )
}

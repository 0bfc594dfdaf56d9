@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * featureFlag has a default, so serialized input may omit it. The other three fields are required.
 */
@Serializable(with = BundledDeepLinkSerializer::class)
data class BundledDeepLink(
    val pattern: String,
    val screen: String,
    val authRequired: Boolean,
    val featureFlag: String? = null,
)
{
    // Used by BundledDeepLinkSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, pattern: String?, screen: String?, authRequired: Boolean?, featureFlag: String?) : this(
        pattern = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, BundledDeepLinkSerializer.descriptor); pattern!! },
        screen = screen!!,
        authRequired = authRequired!!,
        featureFlag = if ((seen0 and 8) == 0) null else featureFlag,
    )
}

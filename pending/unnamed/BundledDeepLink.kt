package unnamed

import kotlinx.serialization.Serializable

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

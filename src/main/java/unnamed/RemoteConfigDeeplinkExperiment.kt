/*
 * Pairs an experiment name with its DeepLinkVariantDto variant; both are required.
 */
package unnamed

data class RemoteConfigDeeplinkExperiment constructor(
    val name: String,

    val variant: DeepLinkVariantDto
)

/*
 * Carries an experiment's name together with its DeepLinkVariantDto.
 */
package unnamed

data class DeepLinkExperimentDto(
    val name: String,
    val variant: DeepLinkVariantDto
)

package unnamed

/**
 * companies.velvizo of the ContactCs query: the company's contact information.
 */
data class BrandContactInfo(
    val contactInformation: ContactInformation4,
)

/*
 * Holds an attraction's id and name, plus optional destination, descriptions, image sizes and
 * product counts.
 */
package unnamed

data class AttractionAttributes(
    val id: String,
    val destination: Destination3?,
    val description: Description2?,
    val shortDescription: Description2?,
    val name: String,
    val imageSizes: List<ImageSize>?,
    val productCount: Int?,
    val roundedProductCount: String?,
) : AmendmentAttributes

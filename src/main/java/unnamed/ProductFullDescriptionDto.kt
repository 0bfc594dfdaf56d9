/*
 * Holds a product's highlights, optional insider tips and long description.
 */
package unnamed

data class ProductFullDescriptionDto(
	val highlights: List<String>,
    val insiderTips: String?,
    val longDescription: String
)

package unnamed

/**
 * Destination data class.
 *
 * @param id Id of destination.
 * @param name Name of destination.
 * @param parentName Parent name of destination.
 * @param productCount Product count of destination.
 * @param roundedProductCount Rounded product count of destination.
 */
data class Destination8(
  val id: String,
  val name: String,
  val parentName: String?,
  val productCount: Int?,
  val roundedProductCount: String?
)

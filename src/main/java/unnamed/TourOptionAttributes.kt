/*
 * Holds productCode, tourGradeCode, title and an optional description in read-only properties and
 * serves as an AmendmentAttributes. equals and hashCode both use all four fields, with a null
 * description hashing as 0, so equal instances match as keys in sets and maps.
 */
package unnamed

class TourOptionAttributes(
	@get:JvmName("getProductCode")
	val productCode: String,
	@get:JvmName("getTourGradeCode")
	val tourGradeCode: String,
	@get:JvmName("getTitle")
	val title: String,
	@get:JvmName("getDescription")
	val description: String?,
) : AmendmentAttributes {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TourOptionAttributes) return false
		if (productCode != other.productCode) return false
		if (tourGradeCode != other.tourGradeCode) return false
		if (title != other.title) return false
		if (description != other.description) return false
		return true
	}

	override fun hashCode(): Int {
		var result = productCode.hashCode()
		result = 31 * result + tourGradeCode.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + (description?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"TourOptionAttributes(productCode=$productCode, tourGradeCode=$tourGradeCode, title=$title, description=$description)"
}

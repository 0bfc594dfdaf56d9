/*
 * Describes a review filter results analytics event: a fixed label plus a parameter map of the
 * product code, the results flag, the sort type's analyticsName, the selected rating and the
 * search term. Equality, hash and text form cover all five fields, so instances with the same
 * values are interchangeable as keys.
 */
package unnamed

class AnalyticsReviewFilterResultsView(
	val productCode: String,
	val reviewResultsAvailable: Boolean,
	val reviewSortType: ReviewSortType2,
	val reviewRatingSelected: String?,
	val reviewSearchTerm: String?
) : ComposeUiUtils2() {
	override val label: String get() = "vi_review_filter_results_view"

	/**
	 * All three arguments are ignored, and a null rating or search term stays in the map as a null
	 * value instead of dropping its key.
	 */
	override fun emptyMapFor(
		screenName: String?,
		analyticsContext: AnalyticsContext?,
		paramsType: ParamsType
	): Map<String, Any?> = mapOf(
		"product_code" to productCode,
		"review_results_available" to reviewResultsAvailable,
		"review_sort_type" to reviewSortType.analyticsName,
		"review_rating_selected" to reviewRatingSelected,
		"review_search_term" to reviewSearchTerm
	)
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AnalyticsReviewFilterResultsView) return false
		if (this.productCode != other.productCode) return false
		if (this.reviewResultsAvailable != other.reviewResultsAvailable) return false
		if (this.reviewSortType != other.reviewSortType) return false
		if (this.reviewRatingSelected != other.reviewRatingSelected) return false
		if (this.reviewSearchTerm != other.reviewSearchTerm) return false

		return true
	}

	/**
	 * Null optional fields hash as 0, which keeps the hash consistent with equals treating two
	 * nulls as equal.
	 */
	override fun hashCode(): Int {
		var result = productCode.hashCode()
		result = 31 * result + reviewResultsAvailable.hashCode()
		result = 31 * result + reviewSortType.hashCode()
		result = 31 * result + (reviewRatingSelected?.hashCode() ?: 0)
		result = 31 * result + (reviewSearchTerm?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = StringBuilder().apply {
		append("AnalyticsReviewFilterResultsView(productCode=")
		append(productCode)
		append(", reviewResultsAvailable=")
		append(reviewResultsAvailable)
		append(", reviewSortType=")
		append(reviewSortType)
		append(", reviewRatingSelected=")
		append(reviewRatingSelected)
		append(", reviewSearchTerm=")
		append(reviewSearchTerm)
		append(')')
	}.toString()
}

/*
 * Sheet for the review-rating filter drawer: a resource title, an optional selected minimum rating
 * and a selection callback.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class FilterReviewsDrawerData(
  val title: UiText.StringResource,
  val selectedFilteredMinRating: Int?,
  val onRatingFilterSelected: SelectorFunctionReference
) : SheetType() {
  override fun sheetTitle(): UiText = title
}

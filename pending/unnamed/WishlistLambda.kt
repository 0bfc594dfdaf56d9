package unnamed

import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.mobile.android.R

/**
 * Runs one of four suspend actions on [target] with [value], chosen by [variant].
 */
class WishlistLambda(
  val target: Any,
  val value: Int,
  val variant: Int,
) {
  suspend operator fun invoke(scope: LaunchScope) {
    // target must implement the type cast for its variant, or the cast throws. Any variant other
    // than 0, 1 or 2 takes the last branch.
    when (variant) {
      0 -> {
        val infoDialogEvents = (target as InfoDialogHost).infoDialogEvents
        val data = InfoDialogData(true, R.string.velvizo_when_title, value)
        infoDialogEvents.send(data)
      }
      1 -> {
        val indexedState = (target as IndexedStateHolder).indexedState
        indexedState.selectIndex(value)
      }
      2 -> {
        val pageScroller = (target as PagerHolder).pageScroller
        val spec = ScrollSpecs.pageSpec
        // With current page 2 and value 5 the delta is 3. A lower value gives a negative delta.
        val currentPage = pageScroller.currentPage()
        // scrolls by the distance from the current page to the requested one
        PageScrolling.scrollBy(pageScroller, value - currentPage, spec)
      }
      else -> {
        val selectedIndexEvents = (target as SelectionHost).selectedIndexEvents
        selectedIndexEvents.send(value)
      }
    }
  }
}

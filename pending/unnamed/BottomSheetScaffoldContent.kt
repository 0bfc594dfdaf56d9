/*
 * Shows the selected point of interest in a bottom sheet; the primary-details sheet takes
 * precedence over the secondary one.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class BottomSheetScaffoldContent(
  private val state: LogisticsViewState,
  private val actions: BottomSheetActions
) {
  @Composable
  fun BottomSheetScope.invoke() {
    val part2 = actions.secondary
    val part = actions.primary
    val point = state.selectedPointOfInterest
    point.let {
      // If neither details object is set, no branch matches and no sheet is drawn.
      when {
        point.primaryDetails != null -> TravelPointSheets.PrimaryDetailsSheet(point.id, point.title, point.primaryDetails, part, part2)
        point.secondaryDetails != null -> TravelPointSheets.SecondaryDetailsSheet(point.id, point.title, point.secondaryDetails, part, part2)
      }
    }
  }
}

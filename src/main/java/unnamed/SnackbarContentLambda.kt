/*
 * Composable callable that shows SnackbarContent for the given data, padded horizontally by the
 * current iconsLocal padding and tagged with the data's automationId.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

class SnackbarContentLambda(
	private val snackbarData: SnackbarData,
	private val mode: Int
) {
	@Composable
	operator fun invoke(t: Any) {
		// Both branches render the same, so mode does not change the output.
		when(mode) {
			0 -> {
				SnackbarContent(
					data = snackbarData, 
					modifier = Modifier.padding(horizontal = iconsLocal.current.horizontalPadding)
						.withTestTag(snackbarData.automationId)
				)
			}
			else -> {
				SnackbarContent(
					data = snackbarData, 
					modifier = Modifier.padding(horizontal = iconsLocal.current.horizontalPadding)
						.withTestTag(snackbarData.automationId)
				)
			}
		}
	}
}

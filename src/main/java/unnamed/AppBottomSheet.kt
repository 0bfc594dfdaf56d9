package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The product page and the get-directions sheet (PointDirectionsSheets, the booking departure details screen) both
// draw it.

/**
 * The app's modal bottom sheet (BottomSheetUtils.bottomSheet draws the same with the compiled composer calls): a
 * header row with the title and a close button, then [content]. Closing hides the sheet, then calls
 * [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String?,
    titleTestTag: String = ButtonTestId.BOTTOM_SHEET_TITLE.id,
    closeTestTag: String = ButtonTestId.BOTTOM_SHEET_CLOSE.id,
    coroutineScope: CoroutineScope,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) { // chosen: not shown in the code
            Text(text = title ?: "", modifier = Modifier.weight(1f).testTag(titleTestTag))
            IconButton(
                onClick = { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() } },
                modifier = Modifier.testTag(closeTestTag),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Column(Modifier.padding(horizontal = 16.dp)) { content() } // chosen: not shown in the code
    }
}

/*
 * Lays out an error screen as a full-size column: a top gap, then an optional error snackbar, then
 * a card for data.item. The snackbar text depends on whether the error is generic or a lost
 * connection. Both action callbacks default to doing nothing and go unchanged to ItemCard.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

@Composable
fun ErrorPage(
    data: ErrorPageData,
    modifier: Modifier,
    onPrimaryAction: (Any) -> Unit = {},
    onSecondaryAction: (Any) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gap height comes from shapesLocal spacing. The same gap follows the snackbar, so the
        // snackbar has equal space above and below it.
        Spacer(modifier = Modifier.height(Dp(shapesLocal.current.spacing.gap)))
        if (data.showError) {
            // When isGenericError is true the sorry message is shown; otherwise the no-internet
            // message is shown. Either string is resolved at composition.
            val errorMessage = if (data.isGenericError) UiText.StringResource(R.string.TripConnect_errorPage_sorryMessage_14d7).resolve()
            else UiText.StringResource(R.string.inbox_no_internet_connection).resolve()

            // The horizontal inset reuses the icon width from iconsLocal rather than a fixed size.
            VerticalSnackbar(
                data = SnackbarData.Error(
                    text = errorMessage,
                    icon = Icon.WARNING
                ),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = Dp(iconsLocal.current.iconWidth()))
            )
            Spacer(modifier = Modifier.height(Dp(shapesLocal.current.spacing.gap)))
        }
        // The test tag is built from the data id, so an id of 7 gives "item_7" and tests can find
        // the card by its id.
        val itemModifier = Modifier.fillMaxWidth(1f).testTag("item_${data.id}")
        ItemCard(
            item = data.item,
            modifier = itemModifier,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction
        )
    }
}

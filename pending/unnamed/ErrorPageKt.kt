package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

@Composable
fun ErrorPage(
    data: ErrorPageData,
    modifier: Modifier,
    onPrimaryAction: (Any) -> Unit = {},
    onSecondaryAction: (Any) -> Unit = {},
) {
    // A gap-sized spacer always comes first, before the optional snackbar.
    Column(
        modifier = nuh.d(modifier, 1f),
        verticalArrangement = nn0.c,
        horizontalAlignment = w8k.p,
    ) {
        Spacer(modifier = nuh.f(Modifier, shapesLocal.current.spacing.gap))
        // The snackbar and the spacer after it appear only when showError is true.
        if (data.showError) {
            // A generic error shows the sorry message. Any other error shows the no-internet text.
            val errorMessage = if (data.isGenericError) UiText.StringResource(R.string.TripConnect_errorPage_sorryMessage_14d7).resolve()
            else UiText.StringResource(R.string.inbox_no_internet_connection).resolve()

            VerticalSnackbar(
                data = SnackbarData.Error(
                    text = errorMessage,
                    icon = Icon.WARNING
                ),
                modifier = up4.L(nuh.e(Modifier, 1f), iconsLocal.current.iconWidth(), 0.0f, 2)
            )
            Spacer(modifier = nuh.f(Modifier, shapesLocal.current.spacing.gap))
        }
        // The item modifier carries "item_" plus data.id. For example, id 7 gives "item_7".
        val itemModifier = t5c.l(nuh.e(Modifier, 1f), "item_${data.id}")
        ItemCard(
            item = data.item,
            modifier = itemModifier,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction
        )
    }
}

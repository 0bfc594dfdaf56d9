/*
 * Renders amend-booking choices that hide with an animation once a message is present.
 * MessageOptionsPanel passes the items to OptionItemsRow. That row lays them out so they wrap onto
 * new lines and turns each one into a widget by its kind. Cancellation options become
 * CancellationOptionItem, most other options become ActionButton, and two kinds draw nothing. A
 * tap on any drawn widget passes that same item back through onSelection.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import androidx.compose.ui.Alignment

@Composable
internal fun MessageOptionsPanel(
    optionItems: List<AmendBookingOptionItemUiModel>,
    message: Message?,
    onSelection: (AmendBookingOptionItemUiModel) -> Unit,
) {
    // The panel shows only while message is null; when a message arrives the whole panel, with
    // every option in it, animates out.
    AnimatedVisibility(
        visible = message == null,
        enter = x27.b,
        exit = r27.f(null, 3)
    ) {
        Column {
            // The list is copied into a new ArrayList because OptionItemsRow takes that type.
            OptionItemsRow(ArrayList(optionItems), onSelection)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionItemsRow(optionItems: ArrayList<AmendBookingOptionItemUiModel>, onSelection: (AmendBookingOptionItemUiModel) -> Unit) {
    // Dimensions.optionSpacing is used three times: as the gap between items in a line, the gap
    // between wrapped lines, and the padding above and below the row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.optionSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.optionSpacing, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(Dimensions.optionSpacing, Alignment.Top)
    ) {

        // Example: items [CancellationFullRefund, Reschedule, Upgrade] produce one cancellation
        // item, one button and nothing, in that order.
        optionItems.forEach { option ->
            when (option) {
                is AmendBookingOptionItemUiModel.CancellationOption.CancellationFullRefund,
                is AmendBookingOptionItemUiModel.CancellationOption.CancellationPartialRefund,
                is AmendBookingOptionItemUiModel.CancellationOption.CancellationOptionFreeOfCharge,
                -> {
                    // Only cancellation options carry their isEnabled flag to the widget;
                    // ActionButton takes no such input.
                    CancellationOptionItem(
                        title = option.title,
                        onClick = { onSelection(option) },
                        isEnabled = option.isEnabled,
                    )
                }

                AmendBookingOptionItemUiModel.OtherOption.Reschedule,
                AmendBookingOptionItemUiModel.OtherOption.Reassign,
                AmendBookingOptionItemUiModel.OtherOption.Terminate,
                AmendBookingOptionItemUiModel.OtherOption.SpecialRequest,
                AmendBookingOptionItemUiModel.OtherOption.ContactSupplier,
                -> {
                    ActionButton(
                        text = option.title,
                        onClick = { onSelection(option) }
                    )
                }

                // AddGuests and Upgrade match here but emit no UI, so they can never be chosen
                // from this row.
                AmendBookingOptionItemUiModel.OtherOption.AddGuests,
                AmendBookingOptionItemUiModel.OtherOption.Upgrade,
                ->
                    Unit
            }
        }
    }
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit
) {
    // Styled from the GroupScreen theme as a rounded, bordered button with the emphasis
    // background; the disabled colors reuse that background with a different text color.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(CornerRadius.button),
        colors = ButtonDefaults.buttonColors(
            containerColor = GroupScreen.colors.background.emphasis,
            contentColor = GroupScreen.colors.text.onEmphasis,
            disabledContainerColor = GroupScreen.colors.background.emphasis,
            disabledContentColor = GroupScreen.colors.text.onInverse
        ),
        border = BorderStroke(BorderWidth.button, GroupScreen.colors.background.border),
        contentPadding = PaddingValues(Dimensions.buttonPadding)
    ) {
        Text(
            text = text,
            style = GroupScreen.typography.body.medium
        )
    }
}

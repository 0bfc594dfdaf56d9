/*
 * Renders option cards in a selectable group and reports each tap to the caller, which owns the
 * selection state. SingleOptionItemSelector turns its zero-or-one selection into a list and
 * delegates to OptionItemsList, so single selection shares one renderer with list selection. A
 * card is drawn as selected when its optionId matches a selected item's. A validation message
 * appears below the cards only when an error resolves to text.
 */
@file:JvmName("OptionItemsComposables")
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

@Composable
fun SingleOptionItemSelector(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selected: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    readResult: ReadResult,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // A null selection becomes an empty list, so no card is highlighted. The readResult is passed
    // through unchanged.
    OptionItemsList(
        optionItems = optionItems,
        selectedOptionItems = selected?.let(::listOf) ?: emptyList(),
        validationError = validationError,
        readResult = readResult,
        onItemSelected = onItemSelected
    )
}

@Composable
fun OptionItemsList(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    readResult: ReadResult,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // selectableGroup marks the cards as one group of choices for accessibility, matching the
    // selected semantics set on each card below.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
    ) {
        optionItems.forEach { optionItem ->
            val isSelected = selectedOptionItems.any { it.optionId == optionItem.optionId }
            Row(modifier = Modifier.fillMaxWidth()) {
                // A tap only calls onItemSelected. The outline changes only after the caller
                // recomposes this list with a new selection.
                Card(
                    onClick = { onItemSelected(optionItem) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(AppShapes.option)
                        .semantics { selected = isSelected },
                    shape = RoundedCornerShape(AppDimens.cornerRadius),
                    colors = CardDefaults.cardColors().copy(containerColor = AppTheme.colors.palette.surface),
                    // Selected options get a highlighted outline
                    border = BorderStroke(
                        AppDimens.borderWidth,
                        if (isSelected) AppTheme.colors.palette.outlineSelected else AppTheme.colors.palette.outline
                    ),
                ) {
                    Text(text = optionItem.optionId.toString())
                }
            }
        }
        // The message is resolved against the current Context. A null error, or an error with no
        // message, shows nothing under the cards.
        validationError?.validationMessage(LocalContext.current)?.let {
            Text(text = it, color = AppTheme.colors.palette.error)
        }
    }
}

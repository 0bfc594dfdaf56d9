/*
 * Shows traveller selection as a bottom sheet that does not fill the screen. TravellerSheet
 * supplies the title, close-button test id, a coroutine scope and navigation-bar padding, then
 * fills the sheet with TravellerList. TravellerList lays out, in a medium-spaced column, a heading
 * whose wording follows the traveller count, then one TravellerRow per item. The plus and minus
 * callbacks pass straight down to each row unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.collections.listOf

import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
internal fun TravellerSheet(
    travellerData: TravellerData,
    onSave: () -> Unit,
    onClose: (Boolean) -> Unit,
    onTravellerPlus: (TravellerItem) -> Unit,
    onTravellerMinus: (TravellerItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when
    // TravellerSheet leaves the composition.
    val scope = rememberCoroutineScope()
    bottomSheet(
        modifier = modifier.navigationBarsPadding(),
        title = stringResource(id = R.string.velvizo_availability_travellers_title),
        id = TravellerSelectionTestIds.TRAVELLER_CLOSE.getId(),
        isFullScreen = false,
        scope = scope,
        onClose = { onClose(false) },
    ) {
        TravellerList(
            onTravellerPlus = onTravellerPlus,
            onTravellerMinus = onTravellerMinus,
            travellerData = travellerData,
        )
    }
}

@Composable
fun TravellerList(
    onTravellerPlus: (TravellerItem) -> Unit,
    onTravellerMinus: (TravellerItem) -> Unit,
    travellerData: TravellerData,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing.medium),
    horizontalAlignment = Alignment.Start,
) {
    // totalTravellers both picks the plural form and fills its count placeholder. For example, 1
    // selects the singular form, and 3 selects the plural form with 3 inserted.
    StyledText(
        text = "${
            pluralStringResource(
                R.plurals.velvizo_availability_travelers_subtitle,
                travellerData.totalTravellers,
                travellerData.totalTravellers,
            )
        }",

        modifier = Modifier.withTestTag(TravellerSelectionTestIds.TRAVELLER_SELECT_TITLE.getId()),
        color = LocalColors.current.textPrimary,
        style = LocalTypography.current.headingSmall,
    )
    // Rows follow the order of travellerData.items; an empty list leaves only the heading.
    travellerData.items.forEachIndexed { index, item ->
        TravellerRow(item, onTravellerPlus, onTravellerMinus)
    }
}

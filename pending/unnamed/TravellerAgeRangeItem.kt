package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.velvizo.android.viatorql.dtos.booking.PaxRules.ProductAgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.mobile.android.R

/**
 * Travel age ViewHolder
 *
 * @property screenType The type of screen for showing the traveller age range item
 * @property formState The state of the traveller's form containing age group data
 * @property travellers The age groups that can be picked, used for determining the selected age group
 * @property onItemSelected Callback triggered when an age group is selected from the picker
 * @property ageGroupFilter Filter function to determine which age groups should be displayed
 */
class TravellerAgeRangeItem(
    private val screenType: TravellerAction,
    private val formState: TravellerColumnData,
    private val travellers: List<ProductAgeGroup>,
    private val onItemSelected: (selectedIndex: Int) -> Unit,
    private val ageGroupFilter: (ageGroup: ProductAgeGroup) -> Boolean
) {
    /**
     * Picker rows index into travellers, while the callback and ageGroupIndex use positions in
     * formState.ageGroups. With ageGroups [INFANT, CHILD, ADULT] and travellers [CHILD, ADULT],
     * picking row 1 reports 2, and ageGroupIndex 2 selects row 1. An index with no match selects
     * nothing. An empty travellers list disables the picker.
     */
    @Composable
    fun LazyItemScope.Content() {
        val dimens = LocalAppDimensions.current
        val colors = colorsLocal.current
        val typography = typographyLocal.current

        // Age range title
        Text(
            text = stringResource(R.string.velvizo_native_bookings_addTravellers_questions_ageRange),
            modifier = Modifier.padding(top = dimens.spacing.large),
            color = colors.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.titleMedium
        )

        // Add and edit screens get distinct test tags, and this when must cover every
        // TravellerAction value.
        val testTag = when (screenType) {
            TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_age_range"
            TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_age_range"
        }

        val itemPickerModifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.medium)
            .testTag(testTag)

        // Age range pick list
        VelvizoUtils.ItemPicker(
            // Only age groups passing the filter are listed
            items = formState.ageGroups.filter(ageGroupFilter).map {
                // Each row is the category label plus its bounds, e.g. "Child (3 - 11)". UNKNOWN
                // falls back to the generic traveller label.
                val ageCategory = when (it.ageGroup) {
                    AgeGroup.INFANT -> stringResource(R.string.orion_traveler_infant)
                    AgeGroup.CHILD -> stringResource(R.string.orion_traveler_child)
                    AgeGroup.YOUTH -> stringResource(R.string.orion_traveler_youth)
                    AgeGroup.ADULT -> stringResource(R.string.orion_traveler_adult)
                    AgeGroup.SENIOR -> stringResource(R.string.orion_traveler_senior)
                    AgeGroup.UNKNOWN -> stringResource(R.string.orion_traveler)
                }
                "$ageCategory (${it.minAge} - ${it.maxAge})"
            },
            onItemSelected = remember(onItemSelected, formState, travellers) {
                { itemIndex: Int ->
                    onItemSelected(formState.ageGroups.indexOf(travellers[itemIndex]))
                }
            },
            modifier = itemPickerModifier,
            label = stringResource(R.string.velvizo_native_bookings_addTravellers_questions_pleaseSelect),
            selectedIndex = formState.ageGroupIndex?.let { ageGroupIndex ->
                travellers.indexOf(formState.ageGroups.getOrNull(ageGroupIndex)).takeIf { it != -1 }
            },
            enabled = formState.ageGroupEnabled && travellers.isNotEmpty()
        )
    }
}

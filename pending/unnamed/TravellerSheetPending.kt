package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlin.collections.listOf

// Moved unchanged from TravellerSheet.kt: the sheet's preview travellers, which nothing reads; they build
// TravellerItem under another rendering's names (titleText, defaultAmount, maxAmount, ...).

/**
 * Adult is the only band with a nonzero minimum, so this set counts at least one traveller; the
 * bands 0-4, 5-14 and 15-45 do not overlap.
 */
private val defaultTravellers =
    TravellerData(
        listOf(
            TravellerItem(
                id = 0,
                ageBand = AgeBand(15, 45, AgeBandType.Adult(false)),
                titleText = UiText.DynamicString("Adult"),
                subTitleText = UiText.DynamicString("Ages 15-45"),
                defaultAmount = 1,
                maxAmount = 9,
                minAmount = 1,
            ),
            TravellerItem(
                id = 1,
                ageBand = AgeBand(5, 14, AgeBandType.Child),
                titleText = UiText.DynamicString("Children"),
                subTitleText = UiText.DynamicString("Ages 5-14"),
                defaultAmount = 0,
                maxAmount = 10,
                minAmount = 0,
            ),
            TravellerItem(
                id = 2,
                ageBand = AgeBand(0, 4, AgeBandType.Infant),
                titleText = UiText.DynamicString("Infant"),
                subTitleText = UiText.DynamicString("Ages 0-4"),
                defaultAmount = 0,
                maxAmount = 10,
                minAmount = 0,
            ),
        ),
    )

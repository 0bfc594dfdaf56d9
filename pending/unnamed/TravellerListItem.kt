/*
 * Renders one traveller as a row in a lazy list, in one of two layouts: an icon-based info row or
 * an initials row. In both, the shared click lambda passes the traveller's index and object back
 * to the caller. Clicking is enabled only when the view state's allowViewChanges is true. Both
 * rows use the test tag all_travellers_items_ followed by the index. That tag lets tests find each
 * row by position.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import java.util.Locale

/**
 * Builds a ListItemData with a person icon, the display name and the age-group label, then hands
 * it to infoRow.
 */
@Composable
public fun LazyItemScope.TravellerListItem(
    traveller: BookingTraveller,
    onTravellerClick: (Int, BookingTraveller) -> Unit,
    index: Int,
    state: AllTravellersViewState,
) {
    val ampBlock = Modifier.ampBlock()
    val displayName = TravellerUtils.getDisplayName(traveller)
    val ageGroup = TravellerUtils.ageGroupLabel(traveller.ageGroup)
    val subtitle = ListItemSubtitleData(TextValue(ageGroup))
    // Keying remember on the callback, index and traveller reuses one lambda across recompositions
    // until any of the three changes.
    val onClick = remember(onTravellerClick, index, traveller) {
        { onTravellerClick(index, traveller) }
    }
    val clickData = ListItemClickData(onClick = onClick, testTag = "all_travellers_items_$index")
    // When allowViewChanges is false, clickData is passed as null, so infoRow gets no click
    // handler or test tag for this row.
    infoRow(
        ListItemData(
            icon = Icon.PERSON,
            title = displayName,
            subtitle = subtitle,
            clickData = if (state.allowViewChanges) clickData else null,
        ),
        ampBlock,
    )
}

/**
 * Lays out the initials badge, the name and age group (weighted to fill the width), and a right
 * chevron in one vertically centred Row.
 */
@Composable
public fun LazyItemScope.TravellerInitialsListItem(
    index: Int,
    state: EditTravellersViewState,
    onTravellerClick: (Int, BookingTraveller) -> Unit,
    traveller: BookingTraveller,
) {
    val verticalAlignment = Alignment.CenterVertically
    val testTag = "all_travellers_items_$index"
    val taggedModifier = tracked(withTestTag(Modifier, testTag))
    val allowViewChanges = state.allowViewChanges
    val onClick = remember(onTravellerClick, index, traveller) {
        { onTravellerClick(index, traveller) }
    }
    val rowModifier = listRow(androidx.compose.foundation.b.d(14, taggedModifier, null, onClick, allowViewChanges))
    Row(modifier = rowModifier, verticalAlignment = verticalAlignment) {
        // Initials: first letter of the first and of the last name, upper-cased
        val firstName = traveller.firstName
        // A null first name gives an empty string. A name of length 0 or 1 is used whole, and a
        // longer one is cut to its first character.
        val firstInitial = (if (firstName != null) {
            if (firstName.length <= 1) traveller.firstName else traveller.firstName?.take(1)
        } else {
            null
        }) ?: ""
        val lastName = traveller.lastName
        // Unlike the first initial, this stays null for a null last name and is turned into an
        // empty string only at the join below.
        val lastInitial = if (lastName != null) {
            if (lastName.length <= 1) traveller.lastName else traveller.lastName?.take(1)
        } else {
            null
        }
        // Example: "anna" and "lee" join to "al", which becomes "AL". Locale.ROOT keeps the result
        // the same whatever the device language.
        TravellerInitials((firstInitial + (lastInitial ?: "")).uppercase(Locale.ROOT), null)
        Gap(Modifier.fixedWidth(LocalDimens.current.spacing.rowGap))
        val weightModifier = Modifier.weight(1f)
        val displayName = TravellerUtils.getDisplayName(traveller)
        val ageGroup = TravellerUtils.ageGroupLabel(traveller.ageGroup)
        infoRow(
            ListItemData(
                icon = null,
                title = displayName,
                subtitle = ListItemSubtitleData(
                    TextValue(ageGroup),
                    color = ColorValue(LocalColors.current.subtitleText),
                ),
            ),
            weightModifier,
        )
        Gap(Modifier.fixedWidth(LocalDimens.current.spacing.rowGap))
        val iconTint = LocalColors.current.iconTint
        VelvizoIcon(
            Icon.CHEVRON_RIGHT,
            Modifier.fixedSize(LocalDimens.current.iconSize.standard).align(verticalAlignment),
            tint = iconTint,
        )
    }
    // Adds spacing after every row except the last. With three travellers, rows 0 and 1 get a gap
    // and row 2 does not.
    if (index != state.state.lastIndex) {
        Gap(Modifier.fixedHeight(LocalDimens.current.spacing.itemGap))
    }
}

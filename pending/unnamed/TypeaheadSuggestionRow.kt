/*
 * Composable that builds a recent-search card's subtitle and passes it to Divider along with the
 * card's title, icon and click handler. It remembers the subtitle parts, an integer count and a
 * saveable expanded value, and hands these states to the selection and remove callbacks it gives
 * Divider.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun TypeaheadSuggestionRow(data: RecentSearchCardData, modifier: Modifier = Modifier) {
    val items = remember { mutableStateOf(data.subtitleParts) }
    val state = remember { mutableIntStateOf(0) }
    val expanded = rememberSaveable(init = IntStateFactory(24)) as MutableIntState

    // The joined parts are used only when there are some and the card is either not collapsible or
    // has expanded set to 1. Otherwise data.subtitle is shown, and text stays null if that is null
    // too.
    val text = if (items.value.isNotEmpty() && (!data.collapsible || expanded.intValue == 1)) {
        val builder = StringBuilder()
        builder.append(items.value.map { it.resolveComposable() }.joinToString(" • "))
        val division = state.intValue

        // A positive count appends the recent-searches string resource, formatted with an empty
        // string and the count. For example, parts A and B with a count of 2 give "A • B" followed
        // by that string.
        builder.append(
            if (division > 0)
                stringResource(id = R.string.velvizo_typeahead_recent_searches_subtitle, "", division)
            else
                ""
        )

        builder.toString()
    } else data.subtitle?.resolveComposable()

    Divider(
        item = CardItem(
            header = data.title,
            content = text?.let { UiText.DynamicString(it) },
            leading = data.icon,
            onClick = data.onClick
        ),
        modifier = modifier,
        selectionState = remember(expanded) { IntStateCallback(expanded, 12) },
        onRemove = remember(data) { ItemsStateCallback(items, data, state, 16) }
    )
}

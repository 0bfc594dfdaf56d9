/*
 * Shows a menu sheet of participant actions, with one item per list entry in list order, and
 * reports the tapped entry through onSelectMenuItem.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.velvizo.mobile.android.R

@Composable
fun ShowParticipantMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantMenuActionItem>,
    onSelectMenuItem: (ParticipantMenuActionItem) -> Unit
) {
    val menuTitle = stringResource(R.string.smi_participant_client_menu_title_accessibility)
    // The sheet's accessibility description comes from a string resource; mergeDescendants is
    // false, so each item keeps its own semantics.
    InAppMenuSheet(
        modifier.semantics(mergeDescendants = false) { contentDescription = menuTitle },
        true,
        sheetStyle(appTheme().menuSheet.title)
    ) {
        menuItems.forEach { item ->
            InAppMenuSheetItem(
                text = item.label,
                iconRes = item.iconRes,
                onClick = { onSelectMenuItem(item) }
            )
        }
    }
}

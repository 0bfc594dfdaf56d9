package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The row of a screen top bar (TopBarComponents.ScreenTopBar and SectionTitle): the navigation icon at
 * the start, the title taking the width left between, then the actions; centred vertically and
 * [spacing] apart.
 */
@Composable
fun TopBarLayout(
    spacing: Dp,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        Box(modifier = Modifier.weight(1f)) { title() }
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
            actions()
        }
    }
}

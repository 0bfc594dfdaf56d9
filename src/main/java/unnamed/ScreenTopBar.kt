package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen top bar whose title is itself a composable (LoggingActivity's search field): the
 * navigation icon, the title taking the width left, then the actions, at the height of
 * TopBarComponents.ScreenTopBar.
 */
@Composable
fun ScreenTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
) {
    TopBarLayout(
        spacing = LocalAppDimens.current.spacing.horizontal,
        title = title,
        actions = actions,
        modifier = modifier.heightIn(min = TopBarComponents.contentPadding),
        navigationIcon = navigationIcon,
    )
}

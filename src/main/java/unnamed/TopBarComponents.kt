package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Top bar components shared by the screens.
 */
object TopBarComponents {

    /** Minimum height of the top bars. */
    val contentPadding: Dp = 58.dp

    /**
     * Pads the content by the safe drawing insets.
     */
    fun Modifier.statusBarPadded(): Modifier = composed {
        // Applies the safe drawing insets as padding, and consumes them, so insets padding nested
        // inside does not add them a second time.
        Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    }

    /**
     * Screen top bar with a navigation icon, a title with optional subtitle and trailing actions.
     *
     * @param navigationIcon Icon for the start slot
     * @param subtitle Optional subtitle shown with the title
     * @param title Main title text
     * @param backgroundColor Color behind the bar
     * @param contentColor Color of the title texts
     * @param mergeDescendants Whether the bar's semantics are merged
     * @param adaptivePadding Whether the horizontal padding follows the window size class
     * @param actions Trailing action composables
     */
    @Composable
    fun ScreenTopBar(
        navigationIcon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        title: String? = null,
        titleTestTag: String = "screen_title",
        backgroundColor: Color = LocalAppColors.current.background,
        contentColor: Color = Palette.text,
        mergeDescendants: Boolean = true,
        adaptivePadding: Boolean = true,
        actions: List<@Composable () -> Unit> = emptyList(),
    ) {
        // The caller's modifier goes on the inner layout, not on this Box, so the background and
        // semantics wrap whatever size and padding the caller sets.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .semantics(mergeDescendants = mergeDescendants) { isTraversalGroup = true },
        ) {
            // Spacing between the slots always comes from the theme, even when the outer padding
            // is adaptive.
            val spacing = LocalAppDimens.current.spacing.horizontal
            // With adaptivePadding off, the outer padding is the same theme value as the slot
            // spacing.
            val horizontalPadding = if (adaptivePadding) {
                LocalWindowSizeClass.current.paddingForWindowSize()
            } else {
                LocalAppDimens.current.spacing.horizontal
            }
            // Height is at least contentPadding, which is 58.dp. The horizontal padding sits
            // inside that height and does not change it.
            TopBarLayout(
                spacing = spacing,
                title = {
                    Column {
                        // An empty string still adds a Text, so pass null to leave it out.
                        if (title != null) {
                            Text(text = title, color = contentColor, modifier = Modifier.testTag(titleTestTag))
                        }
                    }
                },
                actions = { actions.forEach { it() } },
                modifier = modifier
                    .heightIn(min = contentPadding)
                    .padding(horizontal = horizontalPadding),
                navigationIcon = { navigationIcon() },
            )
        }
    }

    /**
     * Section title row with trailing actions.
     */
    @Composable
    fun SectionTitle(
        title: String,
        modifier: Modifier = Modifier,
        showSubtitle: Boolean = true,
        backgroundColor: Color = LocalAppColors.current.background,
        actions: List<@Composable () -> Unit> = emptyList(),
    ) {
        Box(
            modifier = Modifier.background(backgroundColor)
        ) {
            val spacing = LocalAppDimens.current.spacing.horizontal
            // Here the caller's modifier comes first, then a heading semantics whose merging
            // follows showSubtitle. The padding is always adaptive.
            TopBarLayout(
                spacing = spacing,
                title = { Text(text = title) },
                actions = { actions.forEach { it() } },
                modifier = modifier
                    .semantics(mergeDescendants = showSubtitle) { heading() }
                    .heightIn(min = contentPadding)
                    .padding(horizontal = LocalWindowSizeClass.current.paddingForWindowSize()),
            )
        }
    }

    /**
     * Responsive horizontal padding based on window size.
     */
    @Composable
    fun WindowWidthClass.paddingForWindowSize(): Dp = when (this) {
        // Compact widths follow the theme spacing. Medium and large widths both use a fixed 32.dp,
        // whatever the theme.
        WindowWidthClass.COMPACT -> LocalAppDimens.current.spacing.horizontal
        WindowWidthClass.MEDIUM -> 32.dp
        WindowWidthClass.LARGE -> 32.dp
    }
}

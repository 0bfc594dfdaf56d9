package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * Properties initialize in declaration order: CONTENT_PADDING first, then the init block, then
 * HEADER_PADDING, ACTION_PADDING and ROUNDED_SHAPE.
 */
object LayoutComponents {
    const val MODAL_WIDTH = 280f
    const val MODAL_HEIGHT = 560f
    const val SMALL_SPACING = 8f
    const val PADDING = 12f

    val CONTENT_PADDING = PaddingInsets(24f, 24f, 24f, 24f)

    init {
        // Built once without being stored.
        PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(16f))
    }

    val HEADER_PADDING = PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(16f))
    val ACTION_PADDING = PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(24f))
    val ROUNDED_SHAPE = LocalProvider(ShapeFactory(19))

    /**
     * Lays out [content] with a measure policy built from the two spacings.
     *
     * @param horizontalSpacing first spacing passed to the measure policy
     * @param verticalSpacing second spacing passed to the measure policy
     * @param content the composable content to be arranged
     */
    @Composable
    fun SectionHeader(
        horizontalSpacing: Float,
        verticalSpacing: Float,
        content: @Composable () -> Unit
    ) {
        // remember has no keys, so the policy keeps the spacings from the first composition and
        // ignores later changes to them.
        val measurePolicy = remember { FlowRowMeasurePolicy(horizontalSpacing, verticalSpacing) }
        Layout(
            content = content,
            modifier = Modifier,
            measurePolicy = measurePolicy
        )
    }

    /**
     * Draws the content inside a [Surface] with the given shape, color and elevation.
     */
    @Composable
    fun ModalContainer(
        content: @Composable () -> Unit,
        modifier: Modifier,
        title: @Composable () -> Unit,
        body: @Composable () -> Unit,
        shape: LayoutStyle,
        color: Long,
        tonalElevation: Float,
        headerColor: Long,
        titleColor: Long,
        bodyColor: Long,
        actionColor: Long
    ) {
        // The content lambda only forwards the header, title, body and action colors. Surface
        // itself takes shape, color and tonalElevation.
        Surface(
            modifier = Modifier,
            shape = shape,
            color = color,
            tonalElevation = tonalElevation,
            content = {
                ModalContent(
                    headerColor = headerColor,
                    titleColor = titleColor,
                    bodyColor = bodyColor,
                    actionColor = actionColor,
                    content = content,
                    title = title,
                    body = body
                )
            }
        )
    }

    /**
     * Shows the content through the provider held by [ROUNDED_SHAPE].
     */
    @Composable
    fun ActionButtonRow(
        scrollHook: () -> Unit,
        commandKey: Modifier,
        itemArrangement: ConfigOptions,
        content: @Composable () -> Unit
    ) {
        (ROUNDED_SHAPE.current as ButtonRowProvider).Content {
            // Runs inside the provider's Content. The cast above throws ClassCastException if
            // ROUNDED_SHAPE.current is not a ButtonRowProvider.
            ActionButtonRowContent(
                itemArrangement = itemArrangement,
                commandKey = commandKey,
                scrollHook = scrollHook,
                content = content
            )
        }
    }

    /**
     * Layout component for organizing section content with actions,
     * shown through [ActionButtonRow].
     *
     * @param title Header composable
     * @param body Main content composable
     * @param actions Action buttons composable
     */
    @Composable
    fun SectionWithActions(
        scrollHook: () -> Unit,
        actions: @Composable () -> Unit,
        commandKey: Modifier,
        secondaryActions: @Composable () -> Unit,
        title: @Composable () -> Unit,
        body: @Composable () -> Unit,
        shape: LayoutStyle,
        color: Long,
        contentColor: Long,
        titleColor: Long,
        bodyColor: Long,
        tonalElevation: Float,
        notificationKeyWithIndex: ConfigOptions,
    ) {
        // notificationKeyWithIndex becomes the row's itemArrangement. commandKey and scrollHook go
        // to the row, and everything else goes to SectionWithActionsContent inside it.
        ActionButtonRow(
            itemArrangement = notificationKeyWithIndex,
            commandKey = commandKey,
            scrollHook = scrollHook
        ) {
            // The actions and secondaryActions slots are placed by SectionWithActionsContent, not
            // by the row.
            SectionWithActionsContent(
                title = title,
                body = body,
                shape = shape,
                color = color,
                tonalElevation = tonalElevation,
                contentColor = contentColor,
                titleColor = titleColor,
                bodyColor = bodyColor,
                secondaryActions = secondaryActions,
                actions = actions
            )
        }
    }
}

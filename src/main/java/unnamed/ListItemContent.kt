/*
 * ListItemContent turns an integer kind into a composable row renderer that draws the element at a
 * given index of an untyped item list. The kind is matched once, when ListItemContent is called,
 * and the returned lambda is then called per index. Each branch casts its element to the type it
 * expects and lays it out. For log, push and tracking entries, that is a row of a styled tag and a
 * timestamp, followed by the body text. For FAQ entries, it is a spaced column of question, answer
 * and an optional date, with a divider between entries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.debugpanel.logging.LoggingItem
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationItem
import com.velvizo.android.debugpanel.tracking.TrackingItem
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

/**
 * The Any receiver of the returned lambda is never read; pagerIndex must lie within items'
 * indices, and items must hold the type that matches kind, or the cast throws ClassCastException
 * when the row is drawn.
 */
internal fun ListItemContent(
    items: List<Any?>,
    kind: Int,
): @Composable Any.(Int) -> Unit {
    return when (kind) {
        6 -> { pagerIndex: Int ->
            val item = items[pagerIndex] as LoggingItem
            // SpaceBetween pushes the tag to the start and the timestamp to the end; the top
            // padding separates each entry from the one before it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppDimensions.current.spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                StyledUiText(
                    UiText.DynamicString(item.tag),
                    when (item.level) {
                        LogLevel.ERROR -> ErrorTagStyle
                        else -> PrimaryTagStyle
                    }
                )
                // The pattern gives a 24-hour time with seconds, so entries within the same minute
                // can still be told apart.
                Text(
                    text = DateFormatter.format(item.timestamp, "yyyy-MM-dd HH:mm:ss"),
                    style = LocalAppTypography.current.labelSmall
                )
            }
            // The body is a sibling emitted after the Row, not inside it, so where it lands
            // depends on the layout that calls the lambda.
            Text(
                text = item.body,
                style = LocalAppTypography.current.labelSmall
            )
        }

        8 -> { pagerIndex: Int ->
            val item = items[pagerIndex] as PushNotificationItem
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppDimensions.current.spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                StyledUiText(
                    UiText.DynamicString(item.type.name),
                    when (item.type) {
                        PushNotificationType.PUSH_NOTIFICATION -> PrimaryTagStyle
                        PushNotificationType.BRAZE -> SecondaryTagStyle
                    }
                )
                Text(
                    text = DateFormatter.format(item.timestamp, "yyyy-MM-dd HH:mm:ss"),
                    style = LocalAppTypography.current.labelSmall
                )
            }
            // Push bodies use bodySmall, while log bodies above use labelSmall.
            Text(
                text = item.body,
                style = LocalAppTypography.current.bodySmall
            )
        }

        4 -> { pagerIndex: Int ->
            val data = items[pagerIndex] as FaqData
            // Medium spacers frame the question, the answer and the optional date.
            Column {
                Spacer(Modifier.height(AppTheme.spacing.medium))
                Text(
                    text = data.questionText,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign(5),
                    style = AppTheme.typography.headingSmall
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
                Text(
                    text = data.answerText,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
                // The small spacer and date appear only when formattedDate is non-null; otherwise
                // two medium spacers end the column back to back.
                data.formattedDate?.let { formattedDate ->
                    Spacer(Modifier.size(AppTheme.spacing.small))
                    Text(
                        text = formattedDate,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textSubdued,
                        style = AppTheme.typography.captionSmall
                    )
                }
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }

            // The divider appears only between entries: with 3 items, indices 0 and 1 get one and
            // index 2 does not.
            if (pagerIndex != items.lastIndex) {
                ReaderDivider(Modifier.fillMaxWidth())
            }
        }

        // Only kind 4 (FaqListFragment's FAQ list), kind 6 (the debug panel's log list), kind 8 (the push
        // notifications log list) and the TrackingItem else branch (kind 10, the tracking list) are built by
        // the start's chain; the other kinds wait in ListItemContentPending.kt.
        0, 1, 2, 3, 5, 7, 9 -> error("ListItemContent kind $kind is in ListItemContentPending.kt")

        else -> { pagerIndex: Int ->
            val item = items[pagerIndex] as TrackingItem
            // Every kind not matched above reaches this branch, including values such as 10 or -1,
            // and each is treated as a TrackingItem.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppDimensions.current.spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                StyledUiText(
                    UiText.DynamicString(item.type.name),
                    when (item.type) {
                        TrackingType.APPSFLYER -> PrimaryTagStyle
                        TrackingType.FIREBASE -> SecondaryTagStyle
                        TrackingType.UNKNOWN -> WarningTagStyle
                    }
                )
                Text(
                    text = DateFormatter.format(item.timestamp, "yyyy-MM-dd HH:mm:ss"),
                    style = LocalAppTypography.current.labelSmall
                )
            }
            Text(
                text = item.body,
                style = LocalAppTypography.current.bodySmall
            )
        }
    }
}

/** The rule between two rows of a list (kind 4's FAQ entries): the app's HorizontalDivider at its defaults. */
@Composable
fun ReaderDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

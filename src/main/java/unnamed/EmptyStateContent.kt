/*
 * Draws one empty state from EmptyStateData as a centred column of icon, title and optional parts;
 * the subtitle and each call-to-action button appear only when their text is non-null, and each
 * element carries its automation id from the data as a test tag.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * An empty state (DataSection centres it): the icon, the title, the subtitle when there is one, and a primary and a
 * secondary call to action for each text given.
 */
@Composable
fun EmptyStateContent(data: EmptyStateData) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Column(
        Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description keeps the icon out of accessibility announcements.
        Image(painterResource(data.icon.drawableResId), null, Modifier.size(sizeDp.dp))
        Text(data.title, Modifier.testTag(data.titleAutomationId), color = colors.textPrimary, style = typography.title, textAlign = TextAlign.Center)
        // A null subtitle omits the text, and the 16 dp spacing adds no gap for it.
        data.subtitle?.let {
            Text(it, Modifier.testTag(data.subtitleAutomationId), color = colors.textSecondary, style = typography.body, textAlign = TextAlign.Center)
        }
        data.primaryCtaText?.let {
            ActionButton(data.onPrimaryCtaClick, it, Modifier.testTag(data.primaryCtaAutomationId))
        }
        data.secondaryCtaText?.let {
            // The secondary handler may be null, so a button shown without one does nothing on
            // tap.
            ActionButton({ data.onSecondaryCtaClick?.invoke() }, it, Modifier.testTag(data.secondaryCtaAutomationId), ButtonStyle.SECONDARY)
        }
    }
}

/*
 * Supplies the composable content for the logging screen's menu entries and app bar, with one
 * instance per caseId. Compose calls it with a scope, the composer and a changed-bits mask. Cases
 * 0, 1 and 2 each show a Text from a string resource, styled by typography read from the composer.
 * Any other caseId shows the activity's ToggleContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Menu item and app bar content of [LoggingActivity], chosen by [caseId].
 */
public class LoggingActivityLambda(private val activity: LoggingActivity, private val caseId: Int) : Function3<ntg, Composer, Int, Unit> {
    override fun invoke(scope: ntg, composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // Skips only when the masked bits equal 16 and the composer is skipping. With
                // changed = 16 the group is skipped, while 17 or 0 give 17 or 0 and render again.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text(activity.getString(R.string.default_events), style = ((composer as Composer).consume(uek.c) as TypographyStyles).p) }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text(activity.getString(R.string.http_events), style = ((composer as Composer).consume(uek.c) as TypographyStyles).p) }
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text(activity.getString(R.string.clear_events), style = ((composer as Composer).consume(uek.c) as TypographyStyles).p) }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes null and 0 as the changed bits, so no change information goes from
                    // here into ToggleContent.
                    activity.ToggleContent(null, composer, 0)
                }
            }
        }

    }
}

/*
 * Composable content lambdas for a tracking debug screen, with the content picked by caseIndex.
 * Case 0 draws a back icon button tagged with the back-button test id. Its click handler calls
 * activity.onBackPressed and is kept in the composer's remembered slot. Cases 1 to 3 and the else
 * branch each draw one string resource as text in the theme's label style. Every branch first
 * checks the changed flags and the composer's skipping state, and skips the whole group when it
 * can.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.debugpanel.tracking.TrackingActivity
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import unnamed.ShelfComposables.Companion.StyledText
import androidx.compose.ui.Modifier

class TrackingMenuLambda(val activity: TrackingActivity, val caseIndex: Int): Function3<Any, Any, Any, Unit> {
    override fun invoke( scope: Any, composerObject: Any, changedFlags: Any) {
        val composer = composerObject as Composer
        val changed = (changedFlags as Number).toInt()
        when (caseIndex) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = VdtIcon.BACK
                    val id = ButtonTestId.BTN_BACK.id
                    val modifier = Modifier.testTag(id)
                    // startReplaceGroup and endReplaceGroup must pair, and the remembered click
                    // lambda lives inside this group.
                    composer.startReplaceGroup(5004770)
                    val activityChanged = composer.changed(activity)
                    var onClick = composer.rememberedValue()
                    // The lambda is rebuilt only when activity changed or the slot is still empty.
                    // Otherwise recomposition reuses the stored instance, so the button does not
                    // see a new onClick each time.
                    if (activityChanged || onClick == Composer.Empty) {
                        onClick = { activity.onBackPressed() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionIconButtons.actionIcon(
                        icon,
                        onClick as () -> Unit,
                        modifier,
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        composer,
                        6,
                        248
                    )
                }

            }

            1 -> {
                // (changed and 0x11) == 16 holds only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 may skip, while changed 17 or 0 always composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the string resource differs between cases 1 to 3 and the else branch;
                    // all other StyledText arguments are identical.
                    val text = activity.getString(R.string.logging_tracking)
                    val typography = VtrThemeLocals.typography
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).label, composer, 0, 0, 65534)
                }

            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = activity.getString(R.string.appsflyer_events)
                    val typography = VtrThemeLocals.typography
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).label, composer, 0, 0, 65534)
                }

            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = activity.getString(R.string.all_events)
                    val typography = VtrThemeLocals.typography
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).label, composer, 0, 0, 65534)
                }

            }

            else -> {
                // Handles every caseIndex other than 0 to 3, negative values included.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = activity.getString(R.string.clear_events)
                    val typography = VtrThemeLocals.typography
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).label, composer, 0, 0, 65534)
                }
            }
        }

    }

}

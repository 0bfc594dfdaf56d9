/*
 * Shows the warning disclaimer for reserve-now-pay-later bookings as a static warning snackbar.
 * The snackbar carries an info icon and a test tag for UI tests. It follows the Compose restart
 * convention.
 */
package unnamed;

import com.velvizo.android.icons.Icon;
import com.velvizo.android.uicomponentscompose.bars.SnackbarData;
import com.velvizo.mobile.android.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class RnplDisclaimerKt {
    /**
     * The argument order differs from the usual layout: changed and defaults come first, and the
     * modifier comes last. Defaults bit 1 selects Modifier.Companion.
     */
    public static final void RnplDisclaimer(int changed, int defaults, Composer composer, Modifier modifier) {
        Modifier modifier2;
        Composer composerImpl;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(53283220);
        int dirty = changed;
        int defaultModifier = defaults & 1;
        // A defaulted modifier is marked static (6); otherwise it is always compared, even if the
        // caller already supplied its state.
        if (defaultModifier != 0) {
            dirty |= 6;
            composerImpl = composer2;
            modifier2 = modifier;
        } else {
            composerImpl = composer2;
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 4 : 2;
        }
        // The body is skipped only when the force bit is clear, the modifier reports unchanged,
        // and the composer is skipping.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier3 = defaultModifier != 0 ? Modifier.Companion : modifier2;
            // The test tag is added onto the caller's modifier, so any caller-supplied size or
            // padding is kept.
            SnackbarUi.SnackbarContent(new SnackbarData.Warning(StringResources_androidKt.stringResource(R.string.velvizo_native_bookings_manageActivity_rnplDisclaimer_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.velvizo_native_bookings_manageActivity_rnplDisclaimer_body, composerImpl, 0), Icon.INFO, null, null, null, null, null, 1016), ModifierExtensions.withTestTag(modifier3, ButtonTestId.MMB_RNPL_DISCLAIMER.getId()), composerImpl, 8, 0);
            modifier2 = modifier3;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays with the original changed and defaults and with the resolved modifier.
            scope.updateScope(new ComposableLambdaWrapper4(changed, defaults, 8, modifier2));
        }
    }
}

/*
 * A composable lambda that, when invoked with a Composer, draws one of thirty composables picked
 * by a fixed index and passes them the captured modifier. Cases 0 to 28 each map to their own
 * composable. Any other index, including negatives, reaches FlowHelpers.Divider. One instance
 * always draws the same composable, because the index is final.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedComposableAdapter implements Function2 {
    public final int index;
    /**
     * Handed unchanged to whichever composable the index selects.
     */
    public final Modifier modifier;

    /**
     * Only the modifier and the index are kept; the middle int is dropped, so two adapters that
     * differ only in it behave the same.
     */
    public IndexedComposableAdapter(Modifier composable, int unused, int index) {
        this.index = index;
        this.modifier = composable;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second invoke argument, the caller's changed mask, is never read; each branch builds
        // its own mask with updateChangedFlags.
        Composer composer = (Composer) arg1;
        // The index picks which composable is drawn with the captured modifier.
        switch (this.index) {
            case 0:
                // Every branch follows one pattern: the captured modifier, the current composer
                // and a changed mask computed fresh on each call. Only the callee changes, so a
                // new composable needs its own case number, and callers must construct the adapter
                // with that number.
                ActionIconResolver.PrimaryIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BookingUiUtils.ShimmerPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                DataConverter.DataContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                AnalyticsEvent2.LoadingPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                ActionIconResolver.SecondaryIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                // Cases 5 and 11 pass 7 instead of 1, so these two callees get extra low bits in
                // their changed mask on top of the bit every other branch sends.
                CoroutineLauncher.LaunchedContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 6:
                AnalyticsEvent2.DismissibleOverlay(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                PlaceholderBox.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                JsonMapper.MappedContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                BookingUiUtils.SectionDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                DataConverter.DataContentCompact(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                // Uses the same mask of 7 as case 5; every other case here passes 1.
                AnimationFactory.AnimatedContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 12:
                AppUtilsKt.DividerItem(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                LoginScreenKt.LoginHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                ComposeHelpersPendingKt.CalendarIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                UiUtilsKtPending.SixByFiveBox(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                SkeletonPlaceholders.LoadingSection(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                SkeletonPlaceholders.LoadingList(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                SkeletonPlaceholders.LoadingCircle(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                SkeletonPlaceholders.LoadingBar(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                SkeletonPlaceholders.LoadingPill(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                SkeletonPlaceholders.LoadingCard(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                SkeletonRows.LoadingRow(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                AccessToken2.ElementPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                LoginScreenKt.LoginFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                ComposeHelpers4.showPlaceholderList(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                ExploreUtils.AvailableOptionsSection(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                VelvizoUiHelpers.EmptyLoadingState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                VelvizoUiHelpers.LoadingSpacer(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Catches index 29 and above as well as negatives, so both 29 and -1 draw
            // FlowHelpers.Divider; a mistyped index shows a divider and does not throw.
            default:
                FlowHelpers.Divider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Always Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}

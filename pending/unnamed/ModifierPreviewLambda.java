package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One lambda class dispatches on kind to composables that each take just a modifier. Kind 28, and
 * any unknown value, falls through to SkeletonCard.
 */
public final class ModifierPreviewLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;

    /**
     * The int second parameter is ignored.
     */
    public ModifierPreviewLambda(Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The incoming flags are read and discarded, and every call passes flags from
        // spreadBits(1). Kinds 8, 18 and 22 override this with other arguments. A new kind needs
        // its own case before default, or it silently renders SkeletonCard.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (kind) {
            case 0:
                AppUtils.AnimatedDots(modifier, composer, flags);
                break;
            case 1:
                ComposeUtils2.EmptyMessagingState(modifier, composer, flags);
                break;
            case 2:
                ComposeScreens.ShimmerPlaceholder(modifier, composer, flags);
                break;
            case 3:
                ComposeScreens.MapView(modifier, composer, flags);
                break;
            case 4:
                LoginScreenKt.Content(modifier, composer, flags);
                break;
            case 5:
                ExploreUtils.PayNowLoadingIndicator(modifier, composer, flags);
                break;
            case 6:
                ModifierComposables.Content(modifier, composer, flags);
                break;
            case 7:
                ShelfComposables.UnusedPlaceholder(modifier, composer, flags);
                break;
            case 8:
                // EmptyPlaceholder gets spreadBits(49) instead of the shared value.
                flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ShelfComposables.EmptyPlaceholder(modifier, composer, flags);
                break;
            case 9:
                SectionComposables.LoadingIndicator(modifier, composer, flags);
                break;
            case 10:
                UiHelpers4.loadingSkeleton(modifier, composer, flags);
                break;
            case 11:
                ComposableScreensKt.BorderedBox(modifier, composer, flags);
                break;
            case 12:
                LoadingSkeleton.ShowLoadingSkeleton(modifier, composer, flags);
                break;
            case 13:
                UiHelpersKt.SkeletonCardItem(modifier, composer, flags);
                break;
            case 14:
                ComposeUiHelpers.FullWidthSeparator(modifier, composer, flags);
                break;
            case 15:
                ScreenComposablesKt.BulletSeparator(modifier, composer, flags);
                break;
            case 16:
                ByteCodec.debugMetricsSection(modifier, composer, flags);
                break;
            case 17:
                ComposeUiUtils3ScreensKt.listItemSkeleton(ComposeUiUtils3.INSTANCE, modifier, composer, flags);
                break;
            case 18:
                // Both clock kinds, 18 and 22, use spreadBits(7).
                flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ShelfComposables.ClockIcon(modifier, composer, flags);
                break;
            case 19:
                UiHelpers4.textPlaceholder(modifier, composer, flags);
                break;
            case 20:
                ScreenComposablesKt.SkeletonPlaceholders(modifier, composer, flags);
                break;
            case 21:
                ScreenComposablesKt.EmptyPlaceholder(modifier, composer, flags);
                break;
            case 22:
                flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ClockUtils.ClockView(modifier, composer, flags);
                break;
            case 23:
                ComposableHelpers.Content(modifier, composer, flags);
                break;
            case 24:
                TravelerComposables.TravelPreferencesSubtitle(modifier, composer, flags);
                break;
            case 25:
                ChipKt.ChipContent(modifier, composer, flags);
                break;
            case 26:
                ComposableScreensKt.InsetDivider(modifier, composer, flags);
                break;
            case 27:
                ComposableScreensKt.Divider(modifier, composer, flags);
                break;
            default:
                ProductUtils.SkeletonCard(modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays one of twelve label composables, each taking a String, a Modifier, the composer and a
 * flag word. The target is chosen by caseIndex whenever it is invoked with a Composer and an
 * Integer that is only null-checked. Cases 0 to 10 pick fixed targets, and any other index falls
 * to SwitchComposables.SwitchContent. Most branches build their flag word with
 * updateChangedFlags(1); case 3 uses 7 and case 5 uses 49.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchComposableLambda implements Function2 {
    public final int caseIndex;
    public final String label;
    public final Modifier modifier;

    /**
     * The third argument is discarded; label, modifier and caseIndex are the only state kept.
     */
    public SwitchComposableLambda(String label, Modifier modifier, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        // The cast happens before the switch, so a first argument that is not a Composer fails
        // with ClassCastException before any case runs.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (caseIndex) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                BookingComposables.DescriptionText(this.label, this.modifier, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AnimationFactory.TextLabel(this.label, this.modifier, composer, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.SectionHeader(this.label, this.modifier, composer, i3);
                return Unit.INSTANCE;
            case 3:
                // The flag constants differ per case, so a copied or edited branch must keep its
                // own value: 7 here and 49 in case 5.
                int i4 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpersPendingKt.ItineraryDayHeader(this.label, this.modifier, composer, i4);
                return Unit.INSTANCE;
            case 4:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.TextContent(this.label, this.modifier, composer, i5);
                return Unit.INSTANCE;
            case 5:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(49);
                AppUtilsKt4.FormattedDateText(this.label, this.modifier, composer, i6);
                return Unit.INSTANCE;
            case 6:
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ShelfComposables.ClockLabel(this.label, this.modifier, composer, i7);
                return Unit.INSTANCE;
            case 7:
                int i8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ShelfComposables.LocationLabel(this.label, this.modifier, composer, i8);
                return Unit.INSTANCE;
            case 8:
                int i9 = RecomposeScopeImplKt.updateChangedFlags(1);
                ByteCodec.debugSectionTitle(this.label, this.modifier, composer, i9);
                return Unit.INSTANCE;
            case 9:
                int i10 = RecomposeScopeImplKt.updateChangedFlags(1);
                SignupScreenKt.errorMessage(this.label, this.modifier, composer, i10);
                return Unit.INSTANCE;
            case 10:
                int i11 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.InitialsAvatar(this.label, this.modifier, composer, i11);
                return Unit.INSTANCE;
            // The default also catches any caseIndex above 10 or below 0, so an out-of-range index
            // draws SwitchContent instead of failing.
            default:
                int i12 = RecomposeScopeImplKt.updateChangedFlags(1);
                SwitchComposables.SwitchContent(this.label, this.modifier, composer, i12);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds the arguments of one composable call so that call can run again later as a Function2
 * taking a Composer and an Integer. Variant 3 reruns the debug-features screen from a
 * FeatureTogglesViewState, a SharedFlow, five callbacks and a Modifier. Variants 0, 1 and 2 all
 * rerun showNavHost the same way, from a NavHostState, NavHostOptions, a Modifier, a LongCombiner
 * and four Function1 callbacks. Every path sets the lowest bit of $changed and passes it through
 * updateChangedFlags, while $default is passed on unchanged.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class DeferredInvoker implements Function2 {
    /**
     * Selects the branch in invoke. The debug-screen constructor always sets 3; the nav-host
     * constructor takes the caller's value.
     */
    public final int variant;
    public final int $changed;
    public final int $default;
    public final Object state;
    public final Function onFirst;
    public final Function onFourth;
    public final Function onSecond;
    public final Function onThird;
    /**
     * Holds the LongCombiner in the nav-host form and the first Function0 in the debug-screen
     * form. In the same way, settings holds either NavHostOptions or the SharedFlow.
     */
    public final Object palette;
    public final Object settings;
    /**
     * Always holds the Modifier passed in, and every branch casts it back to Modifier.
     */
    public final Modifier theme;

    /**
     * The first Function0 goes into palette and the next three into onFirst through onThird, which
     * is the order invoke's debug branch reads them in. The Function2 goes into onFourth.
     */
    public DeferredInvoker(FeatureTogglesViewState featureTogglesViewState, SharedFlow compareViewEvent, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function2 function2, Modifier modifier2, int i, int i2) {
        this.variant = 3;
        this.state = featureTogglesViewState;
        this.settings = compareViewEvent;
        this.palette = function0;
        this.onFirst = function02;
        this.onSecond = function03;
        this.onThird = function04;
        this.onFourth = function2;
        this.theme = modifier2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals before the switch, and each branch casts them back to the
        // types its constructor stored.
        int i = this.variant;
        Object obj3 = this.theme;
        Object obj4 = this.palette;
        Object obj5 = this.settings;
        Object obj6 = this.state;
        switch (i) {
            case 0:
                NavHostState navHostState = (NavHostState) obj6;
                NavHostOptions navHostOptions = (NavHostOptions) obj5;
                LongCombiner longCombiner = (LongCombiner) obj4;
                Function1 function13 = (Function1) this.onFirst;
                Function1 function14 = (Function1) this.onSecond;
                Function1 function15 = (Function1) this.onThird;
                Function1 function16 = (Function1) this.onFourth;
                ((Number) obj2).intValue();
                // The Integer argument is read only as a Number and otherwise ignored. $changed is
                // ORed with 1 before updateChangedFlags, so 0b0110 becomes 0b0111, and $default is
                // passed through unchanged.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpers4.showNavHost(navHostState, navHostOptions, (Modifier) obj3, longCombiner, function13, function14, function15, function16, (Composer) obj, spreadBits, this.$default);
                return Unit.INSTANCE;
            // Makes the same call as case 0: the three variant values lead to identical
            // showNavHost calls.
            case 1:
                NavHostState navHostState2 = (NavHostState) obj6;
                NavHostOptions navHostOptions2 = (NavHostOptions) obj5;
                LongCombiner longCombiner2 = (LongCombiner) obj4;
                Function1 function19 = (Function1) this.onFirst;
                Function1 function110 = (Function1) this.onSecond;
                Function1 function111 = (Function1) this.onThird;
                Function1 function112 = (Function1) this.onFourth;
                ((Number) obj2).intValue();
                int spreadBits2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpers4.showNavHost(navHostState2, navHostOptions2, (Modifier) obj3, longCombiner2, function19, function110, function111, function112, (Composer) obj, spreadBits2, this.$default);
                return Unit.INSTANCE;
            case 2:
                NavHostState navHostState3 = (NavHostState) obj6;
                NavHostOptions navHostOptions3 = (NavHostOptions) obj5;
                LongCombiner longCombiner3 = (LongCombiner) obj4;
                Function1 function115 = (Function1) this.onFirst;
                Function1 function116 = (Function1) this.onSecond;
                Function1 function117 = (Function1) this.onThird;
                Function1 function118 = (Function1) this.onFourth;
                ((Number) obj2).intValue();
                int spreadBits3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpers4.showNavHost(navHostState3, navHostOptions3, (Modifier) obj3, longCombiner3, function115, function116, function117, function118, (Composer) obj, spreadBits3, this.$default);
                return Unit.INSTANCE;
            // Reached for variant 3, and for any value other than 0, 1 or 2.
            default:
                FeatureTogglesViewState featureTogglesViewState = (FeatureTogglesViewState) obj6;
                SharedFlow compareViewEvent = (SharedFlow) obj5;
                Function0 function0 = (Function0) obj4;
                Function0 function02 = (Function0) this.onFirst;
                Function0 function03 = (Function0) this.onSecond;
                Function0 function04 = (Function0) this.onThird;
                Function2 function2 = (Function2) this.onFourth;
                ((Number) obj2).intValue();
                int spreadBits4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpersPendingKt.DebugFeaturesScreen(featureTogglesViewState, compareViewEvent, function0, function02, function03, function04, function2, (Modifier) obj3, (Composer) obj, spreadBits4, this.$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant comes last (i3), and i and i2 become $changed and $default. The Modifier is
     * stored in theme and the LongCombiner in palette, the reverse of their parameter order.
     */
    public DeferredInvoker(NavHostState navHostState, NavHostOptions navHostOptions, Modifier modifier2, LongCombiner longCombiner, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        this.variant = i3;
        this.state = navHostState;
        this.settings = navHostOptions;
        this.theme = modifier2;
        this.palette = longCombiner;
        this.onFirst = function13;
        this.onSecond = function14;
        this.onThird = function15;
        this.onFourth = function16;
        this.$changed = i;
        this.$default = i2;
    }
}

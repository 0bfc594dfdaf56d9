/*
 * Defers a call to one of three composables as a Compose content lambda. Each of them takes a
 * modifier, two long colors and a corner radius. The constructor used fixes classId, and invoke
 * switches on it to choose GradientBoxes.render, ClickableActions.render or
 * SharedHelpers.TabIndicatorRow. It casts content and payload to the types that callee needs; both
 * hold a different kind of object for each classId, which is why they are typed loosely.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class GradientLambda implements Function2 {
    public final Function content;
    public final long colorEnd;
    public final long colorStart;
    public final float cornerRadius;
    public final int classId;
    public final int changed;
    public final Modifier modifier;
    public final Object payload;

    /**
     * Sets classId 2, which takes the default branch. Here changed becomes TabIndicatorRow's first
     * argument, not its flags, and mask is ignored.
     */
    public GradientLambda(int changed, Modifier modifier2, long colorStart, long colorEnd, float cornerRadius, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int mask) {
        this.classId = 2;
        this.changed = changed;
        this.modifier = modifier2;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.cornerRadius = cornerRadius;
        this.content = composableLambdaImpl;
        this.payload = composableLambdaImpl2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int changed = this.changed;
        Function content = this.content;
        long colorStart = this.colorStart;
        long colorEnd = this.colorEnd;
        Modifier modifier = this.modifier;
        Object payload = this.payload;
        switch (classId) {
            case 0:
                ((Integer) changedArg).intValue();
                // Case 0: payload is a PaddingValues and content the child lambda. changed | 1
                // sets the force-recompose bit for the restarted call.
                GradientBoxes.render(modifier, colorStart, colorEnd, this.cornerRadius, (PaddingValues) payload, (ComposableLambdaImpl) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                // Case 1: payload is the click handler and content a Function1. changed goes in as
                // a plain int argument, with fixed flags 1.
                ClickableActions.render((Function0) payload, modifier, colorStart, colorEnd, changed, this.cornerRadius, (Function1) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // Default branch: fixed flags 1769473 are used, while changed goes in as the first
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1769473);
                SharedHelpers.TabIndicatorRow(changed, modifier, colorStart, colorEnd, this.cornerRadius, (ComposableLambdaImpl) content, (ComposableLambdaImpl) payload, composer, updateChangedFlags);
                return unit;
        }
    }

    /**
     * Sets classId 0, so payload must hold PaddingValues.
     */
    public GradientLambda(Modifier modifier2, long colorStart, long colorEnd, float cornerRadius, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.classId = 0;
        this.modifier = modifier2;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.cornerRadius = cornerRadius;
        this.payload = paddingValues;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * Sets classId 1; mask is ignored.
     */
    public GradientLambda(Function0 onClick, Modifier modifier2, long colorStart, long colorEnd, int changed, float cornerRadius, Function1 function1, int mask) {
        this.classId = 1;
        this.payload = onClick;
        this.modifier = modifier2;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.changed = changed;
        this.cornerRadius = cornerRadius;
        this.content = function1;
    }
}

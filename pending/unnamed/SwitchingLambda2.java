/*
 * Acts as a recompose callback that calls one of three composables again with the stored modifier
 * and content, chosen by a fixed id. The composer is the first argument; the second argument is
 * never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchingLambda2
implements Function2 {
    /**
     * These are the changed flags from the original call. Ids 1 and 2 pass them as the last
     * argument, while other ids merge them into the flags they send.
     */
    public final int $$changed;
    public final Function1 content;
    public final Modifier modifier;
    public final int $r8$classId;

    /**
     * This constructor always sets id 0, the DebugSwitchList branch.
     */
    public SwitchingLambda2(int changed, Modifier modifier, Function1 content) {
        this.$r8$classId = 0;
        this.modifier = modifier;
        this.content = content;
        this.$$changed = changed;
    }

    public SwitchingLambda2(Function1 content, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.content = content;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    // The first int is not used by this variant.
    public SwitchingLambda2(Function1 content, Modifier modifier, int ignored, int changed, int classId) {
        this.$r8$classId = classId;
        this.content = content;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer)object;
        // Id 0 calls DebugSwitchList, and ids 3 and above, or below 0, call linkSection. Both pass
        // the stored flags with the lowest bit set through updateChangedFlags; that bit is the one
        // Compose uses to force recomposition. Ids 1 and 2 both call CoroutineLauncher.Content
        // with fresh flags from updateChangedFlags(1), and pass the stored value unchanged as the
        // last argument.
        switch (classId) {
            case 0: {
                DebugSwitchListKt.DebugSwitchList(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.Content(this.content, this.modifier, composer, n, this.$$changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.Content(this.content, this.modifier, composer, n, this.$$changed);
                return Unit.INSTANCE;
            }
            case 3: {
                SignupScreenKt.linkSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            default: {
                SignupScreenKt.linkSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
        }
    }
}

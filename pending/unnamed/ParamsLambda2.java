/*
 * Restart callback that re-invokes BookingComposables.SectionHeader with the captured action,
 * leadingIcon, errorMessage and behavior when the composer recomposes it. invoke takes the
 * composer as its first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda2 implements Function2 {
    public final long $action;
    public final boolean $leadingIcon;
    public final Integer $errorMessage;
    public final Function2 $behavior;
    public final int $$changed;
    public final int $$default;

    public ParamsLambda2(long j, boolean z, Integer num, Function2 function2, int i, int i2) {
        this.$action = j;
        this.$leadingIcon = z;
        this.$errorMessage = num;
        this.$behavior = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the force bit so the re-run is not skipped, and updateChangedFlags then
        // adjusts the flags; $$default is passed through unchanged.
        int $changed$iv = this.$$changed | 1;
        int $changed$iv2 = RecomposeScopeImplKt.updateChangedFlags($changed$iv);
        BookingComposables.SectionHeader(this.$action, this.$leadingIcon, this.$errorMessage, this.$behavior, composer, $changed$iv2, this.$$default);
        return Unit.INSTANCE;
    }
}

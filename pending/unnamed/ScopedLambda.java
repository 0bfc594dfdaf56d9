/*
 * Restart lambda with two modes: mode 0 re-calls DataConverter.mutableValueContent and mode 1
 * re-calls PaddingModifiers.iconSlotContent. The Object slots and several int fields change
 * meaning between modes, so invoke casts and reads them by switchIndex. In both modes the int from
 * the runtime is ignored. The flags sent on are a captured int with bit 0 set, run through
 * updateChangedFlags.
 */
package unnamed;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedLambda implements Function2 {
    public final Function callback;
    public final Modifier modifier;
    public final IconSpec iconSpec;
    public final int size;
    public final boolean enabled;
    /**
     * In mode 0, mask and extra are plain int arguments in seventh and eighth place. In mode 1,
     * extra holds the changed flags and mask is a plain argument.
     */
    public final int mask;
    public final int extra;
    public final Object provider;
    public final Object supplier;
    public final Object primary;
    public final int switchIndex;
    /**
     * Holds the changed flags in mode 0. In mode 1 it is the trailing int, passed unchanged as the
     * last argument.
     */
    public final int changedBits;

    /**
     * primary, provider and supplier hold the MutableValue, the Map and the LongSupplier, and
     * callback holds the Function1.
     */
    public ScopedLambda(MutableValue mutableValue, Modifier modifier2, IconSpec iconSpec, Function1 function1, int i, boolean z, int i2, int i3, Map map, LongSupplier longSupplier, int i4) {
        this.switchIndex = 0;
        this.primary = mutableValue;
        this.modifier = modifier2;
        this.iconSpec = iconSpec;
        this.callback = function1;
        this.size = i;
        this.enabled = z;
        this.mask = i2;
        this.extra = i3;
        this.provider = map;
        this.supplier = longSupplier;
        this.changedBits = i4;
    }

    /**
     * In this mode i3 becomes extra, used as the flags, and i4 becomes changedBits, passed last as
     * is. primary and callback hold the two Function2 values and provider holds the Function0.
     */
    public ScopedLambda(Modifier modifier2, int i, Function2 function2, Function2 function22, Function0 function0, boolean z, int i2, IconSpec iconSpec, DisplayOptions displayOptions, int i3, int i4) {
        this.switchIndex = 1;
        this.modifier = modifier2;
        this.size = i;
        this.primary = function2;
        this.callback = function22;
        this.provider = function0;
        this.enabled = z;
        this.mask = i2;
        this.iconSpec = iconSpec;
        this.supplier = displayOptions;
        this.extra = i3;
        this.changedBits = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2;
        switch (this.switchIndex) {
            case 0:
                MutableValue mutableValue = (MutableValue) this.primary;
                Function1 function1 = (Function1) this.callback;
                Map map = (Map) this.provider;
                LongSupplier longSupplier = (LongSupplier) this.supplier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changedBits 6 becomes 7 before updateChangedFlags.
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DataConverter.mutableValueContent(mutableValue, this.modifier, this.iconSpec, function1, this.size, this.enabled, this.mask, this.extra, map, longSupplier, composer, i);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.primary;
                Function2 function22 = (Function2) this.callback;
                Function0 function0 = (Function0) this.provider;
                DisplayOptions displayOptions = (DisplayOptions) this.supplier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In mode 1 the flags come from extra, not from changedBits.
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
                PaddingModifiers.iconSlotContent(this.modifier, this.size, function2, function22, function0, this.enabled, this.mask, this.iconSpec, displayOptions, composer2, i2, this.changedBits);
                return Unit.INSTANCE;
        }
    }
}

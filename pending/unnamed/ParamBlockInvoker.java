/*
 * Function2 that composes optionalLoadingContent again with the card data, modifier and ints
 * captured at construction, ignoring the Integer argument beyond unboxing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamBlockInvoker implements Function2 {
    public final int endIndex;
    public final int startIndex;
    public final ProductGridCardData target;
    public final int changed;
    public final Modifier spec;

    /**
     * The third, fourth and fifth arguments become startIndex, changed and endIndex.
     */
    public ParamBlockInvoker(ProductGridCardData productGridCardData, Modifier uiState, int i, int i2, int i3) {
        this.target = productGridCardData;
        this.spec = uiState;
        this.startIndex = i;
        this.changed = i2;
        this.endIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).intValue();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // endIndex goes last, after the flags, not next to startIndex; changed has its lowest bit
        // set first.
        UiHelpers.optionalLoadingContent(target, spec, startIndex, composer2, iSpreadBits, endIndex);
        return Unit.INSTANCE;
    }
}

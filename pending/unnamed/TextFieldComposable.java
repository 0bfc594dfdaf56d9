/*
 * Restart lambda that calls VtrTextFieldKt.HelperText again with the captured text, enabled flag
 * and text size when Compose recomposes its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long textSize;
    public final int changedBits;

    /**
     * The constructor's parameter order is text, flags, size, enabled, which differs from the
     * field order.
     */
    public TextFieldComposable(String str, int i, long j, boolean z) {
        this.text = str;
        this.enabled = z;
        this.textSize = j;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured changed flags and passes the result through updateChangedFlags
        // before handing it to HelperText.
        VtrTextFieldKt.HelperText(this.text, this.enabled, this.textSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}

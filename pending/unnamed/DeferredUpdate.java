/*
 * Function2 that composes ItineraryDescription again when invoked with a Composer, reusing the
 * nine values captured at construction. The Integer argument is unboxed but plays no other part,
 * and the result is Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredUpdate implements Function2 {
    public final Modifier spec;
    public final StopPointData target;
    public final boolean enabled;
    public final Function1 onClick;
    public final String label;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final String hint;

    /**
     * Arguments are stored by role: the first is target, the third spec, the fourth onClick, then
     * title, subtitle, hint, label and tag in that order, which is the order invoke passes them
     * on.
     */
    public DeferredUpdate(StopPointData kiwiFlightMetadata, boolean z, Modifier stateContent, Function1 textStyle, String title, String subtitle, String str, String str2, String str3, int i) {
        this.target = kiwiFlightMetadata;
        this.enabled = z;
        this.spec = stateContent;
        this.onClick = textStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = str;
        this.label = str2;
        this.tag = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).intValue();
        // The flags come from the constant 1 rather than from a captured field, so every
        // invocation passes the same value.
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ItineraryDescriptionKt.ItineraryDescription(target, enabled, spec, onClick, title, subtitle, hint, label, tag, composer2, iSpreadBits);
        return Unit.INSTANCE;
    }
}

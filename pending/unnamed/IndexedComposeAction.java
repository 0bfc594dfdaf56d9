/*
 * Compose callback that renders content by calling owner.renderContent with the stored Function0
 * and the Composer received as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedComposeAction implements Function2 {
    public final int variant;
    public final Function0 content;
    public final ContentHost owner;

    public IndexedComposeAction(ContentHost contentHost, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.owner = contentHost;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant value takes the same path. The second argument is ignored, and the changed
        // mask comes from updateChangedFlags(7) instead.
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                this.owner.renderContent(this.content, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                this.owner.renderContent(this.content, (Composer) obj, changed2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable lambda that renders formEntryContent for a stored state, in two forms chosen by
 * constructor. Variant 0 checks the changed flags and skips when the composer allows it; variant 1
 * always redraws, passing flags with bit 0 set through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LaunchEffectLambda implements Function2 {
    public final int variant;
    public final ConversationEntryModelRead state;

    public LaunchEffectLambda(ConversationEntryModelRead state) {
        this.variant = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Framebuffer framebuffer = (Framebuffer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) framebuffer;
                // Low bits equal to 2 while the composer is skipping mean nothing changed, so the
                // group is skipped.
                if (((intValue & 3) != 2 || !composerImpl.getSkipping())) {
                    CharMatcher.formEntryContent(this.state, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CharMatcher.formEntryContent(this.state, (Framebuffer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument only selects this constructor; its value is not stored.
     */
    public LaunchEffectLambda(ConversationEntryModelRead state, int i) {
        this.variant = 1;
        this.state = state;
    }
}

/*
 * Compose lambda that renders one of two CacheFactory composables for the same ConversationUpdate,
 * the choice fixed by mode at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposable implements Function2 {

    public final int mode;
    public final ConversationUpdate update;
    public final int flags;

    public DelegatingComposable( ConversationUpdate update, int flags, int mode ) {
        this.mode = mode;
        this.update = update;
        this.flags = flags;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        int mode = this.mode;
        Composer $composer = (Composer) obj;
        ( (Integer) obj2 ).intValue();
        // Mode 0 draws ParticipantAvatars and every other mode draws ProgressIndicatorMessage;
        // both pass flags with bit 1 set through updateChangedFlags.
        switch( mode ) {

            case 0:
                CacheFactory.ParticipantAvatars( update, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1) );
                return Unit.INSTANCE;

            default:
                CacheFactory.ProgressIndicatorMessage( update, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1) );
                return Unit.INSTANCE;

        }
    }
}

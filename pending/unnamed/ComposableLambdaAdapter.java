/*
 * Adapts a three-argument composable content function to a four-argument lambda, and kind decides
 * how the first argument is read: 0 as a ListItemScope, any other value as a HeaderScope. Both
 * branches follow the same Compose skip logic. They fill in the scope's change bits when the
 * caller left them unknown, then either call the content with the scope, the Composer and the
 * masked flags, or skip to the end of the group. The second argument, head, is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaAdapter implements Function4 {
    public final int kind;
    public final Function3 function;

    public ComposableLambdaAdapter(Function3 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object head, Object p3, Object p2) {
        switch (kind) {
            case 0:
                {
                    ListItemScope itemScope = (ListItemScope) p1;
                    Composer composer = (Composer) p3;
                    int changed = (Integer) p2;
                    // A zero in bits 1-2 means the caller does not know whether the scope changed,
                    // so it is compared here: 4 marks it changed and 2 marks it the same.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changedInstance(itemScope) ? 4 : 2;
                    }
                    // The content can be skipped only when bits 0x83 equal 130. That means the
                    // force bit 0 is clear, the scope group reads 2 (unchanged) and bit 7 is set.
                    // Even then it is skipped only while the composer is skipping.
                    boolean shouldRun = (changed & 0x83) != 130;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        // Only the scope's 3-bit group is passed on, so for example changed 0x86
                        // becomes 6.
                        Integer contentFlags = changed & 0xe;
                        function.invoke(itemScope, composerImpl, contentFlags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HeaderScope headerScope = (HeaderScope) p1;
                    Composer composer = (Composer) p3;
                    int changed = (Integer) p2;
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changedInstance(headerScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x83) != 130;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        Integer contentFlags = changed & 0xe;
                        function.invoke(headerScope, composerImpl, contentFlags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

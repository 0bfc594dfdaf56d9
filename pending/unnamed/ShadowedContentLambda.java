/*
 * A composable lambda that draws snackbar-style content through ShadowedContent.render, using the
 * captured text, action, dismiss action, action text style and two content colours.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import com.google.android.material.resources.TextAppearance;

public final class ShadowedContentLambda implements Function2 {
    public final Function2 $action;
    public final ComposableLambda $text;
    public final Function2 $dismissAction;
    public final TextAppearance $actionTextStyle;
    public final long $actionContentColor;
    public final long $dismissActionContentColor;

    public ShadowedContentLambda(Function2 action, ComposableLambda text, Function2 dismissAction, TextAppearance actionTextStyle, long actionContentColor, long dismissActionContentColor) {
        this.$action = action;
        this.$text = text;
        this.$dismissAction = dismissAction;
        this.$actionTextStyle = actionTextStyle;
        this.$actionContentColor = actionContentColor;
        this.$dismissActionContentColor = dismissActionContentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Example: changed = 2 gives false here and forceFlag 0, so a skipping composer jumps to
        // the group end. changed = 3 sets both flags, so the content renders.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if ((paramsChanged || forceFlag != 0 || !composerImpl.getSkipping())) {
            // A fixed group key keeps this call's slots identified across recompositions.
            composerImpl.startReplaceGroup(-168976609);
            // Text comes first here, unlike constructor order. The render call is given 0 as its
            // changed flags.
            ShadowedContent.render(this.$text, this.$action, this.$dismissAction, this.$actionTextStyle, this.$actionContentColor, this.$dismissActionContentColor, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

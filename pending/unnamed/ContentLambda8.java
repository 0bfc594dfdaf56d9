/*
 * Compose content lambda that captures a composable state lambda, a modifier, content and top bar
 * lambdas, a shape and two colours, and on each invocation renders them through
 * ComposeLayouts.sectionContent. The Composer and change flags arrive as the two untyped
 * arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda8 implements Function2 {
    public final Modifier colors;
    public final long containerColor;
    public final long contentColor;
    public final Function2 content;
    public final Shape shape;
    public final Function2 topBar;
    public final ComposableLambda state;

    public ContentLambda8(ComposableLambda state, Modifier colors, Function2 content, Function2 topBar, Shape shape, long containerColor, long contentColor) {
        this.state = state;
        this.colors = colors;
        this.content = content;
        this.topBar = topBar;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // When the low two flag bits equal 2 and the composer reports it may skip, the group is
        // skipped and the previous output stays; any other flags, or a non-skipping composer, run
        // the body.
        if (!((flags & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long contentColor = this.contentColor;
        // Passes 0 as the changed flags, so the callee does not reuse any caller knowledge about
        // unchanged arguments.
        ComposeLayouts.sectionContent(this.state, this.colors, this.content, this.topBar, this.shape, this.containerColor, contentColor, composerImpl, 0);
        return Unit.INSTANCE;
    }
}

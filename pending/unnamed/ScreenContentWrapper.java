/*
 * Renders a ComposeFragment3 screen from composable code in one of two ways chosen by kind. Kind 0
 * calls the screen's Content directly; any other kind wraps a new kind-0 wrapper for the same
 * screen in a composableLambda and hands it to ComposeHelpers2.ThemedContent, so the screen is
 * drawn inside that themed content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentWrapper implements Function2 {

    public final ComposeFragment3 screen;
    public final int kind;

    public ScreenContentWrapper(ComposeFragment3 screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                // Both branches skip only when the low two changed bits equal 2 and the composer
                // reports it is skipping.
                if ((((Number) o2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposeFragment3 composeFragment = this.screen;
                composeFragment.Content(composer, 6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The inner wrapper is rebuilt on each pass, while the constant key lets the
                // composer find the same lambda slot each time.
                ComposeHelpers2.ThemedContent(ComposableLambdaKt.composableLambda(composer2, -1039548964, true, new ScreenContentWrapper(this.screen, 0)), composer2, 6);
                return Unit.INSTANCE;
        }
    }
}

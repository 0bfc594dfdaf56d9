package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * kind 0 draws the screen's own Content. Any other kind hands ThemedContent a kind-0 wrapper for
 * the same screen, so the screen is drawn inside it.
 */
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
                // When the low two bits of the flags equal 2 and C() is true, the call returns
                // right after T() and draws nothing.
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                ComposeFragment3 composeFragment = this.screen;
                composeFragment.Content(composer, 6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.T();
                        return Unit.INSTANCE;
                    }
                }
                // The inner wrapper has kind 0, so it takes the Content branch and does not nest
                // again.
                ComposeHelpers2.ThemedContent(ComposableLambdas.rememberLambda(-1039548964, composer2, new ScreenContentWrapper(this.screen, 0)), composer2, 6);
                return Unit.INSTANCE;
        }
    }
}

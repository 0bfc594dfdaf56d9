/*
 * Two-stage composable content for a ComposeFragmentBase, with the stage chosen by kind. Any kind
 * other than 0 builds a fresh kind-0 instance, wraps it with composableLambda and hands it to
 * UiComponents.themed. Kind 0 in turn calls the fragment's Content, so the fragment's own UI is
 * drawn inside the themed wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class FragmentContentLambda implements Function2 {
    public final int kind;
    public final ComposeFragmentBase fragment;

    public FragmentContentLambda(ComposeFragmentBase fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    Composer state;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) o1).intValue() & 3) == 2 && (state = (Composer) composer).isSkipping()) {
                        state.skipToGroupEnd();
                    } else {
                        // Calls Content with the constant 6 as its changed flags rather than
                        // forwarding o1.
                        fragment.Content(composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    Composer state;
                    if ((((Number) o1).intValue() & 3) == 2 && (state = (Composer) composer).isSkipping()) {
                        state.skipToGroupEnd();
                    } else {
                        // Each run of this branch creates a new kind-0 lambda; the
                        // composableLambda key and the tracked flag true are fixed.
                        UiComponents.themed(
                                ComposableLambdaKt.composableLambda(composer, 988902732, true, new FragmentContentLambda(fragment, 0)),
                                composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

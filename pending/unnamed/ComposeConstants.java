/*
 * Builds one shared ComposableLambdaImpl around ComposeSetter.INSTANCE when the class initializes,
 * for callers to reuse.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeConstants {
    public static final ComposableLambdaImpl lambda1;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(641200809, false, ComposeSetter.INSTANCE);
    }
}

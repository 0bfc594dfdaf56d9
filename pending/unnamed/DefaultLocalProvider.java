/*
 * Holds one ComposableLambda, created at class initialization with a fixed key and tracking off,
 * wrapping ComposeScreenLambda.passwordLabel.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultLocalProvider {
    public static final ComposableLambda defaultLocal = ComposableLambdaKt.composableLambdaInstance(-1344709371, false, ComposeScreenLambda.passwordLabel);
}

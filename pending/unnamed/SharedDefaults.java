/*
 * Holds one shared ComposableLambda, created with tracking off under a fixed key, that wraps
 * CompositionLambdas.HeaderSearch so that every reader gets the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedDefaults {
    public static final ComposableLambda DEFAULT;

    static {
        CompositionLambdas compositionLambdas = CompositionLambdas.HeaderSearch;
        DEFAULT = ComposableLambdaKt.composableLambdaInstance(-679391614, false, compositionLambdas);
    }
}

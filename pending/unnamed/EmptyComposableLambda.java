/*
 * Builds a composable lambda once, when the class loads. It wraps ComposeSlotLambda4.INSTANCE
 * under a fixed key with tracking off and is shared as EMPTY_LAMBDA.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmptyComposableLambda {
    public static final ComposableLambda EMPTY_LAMBDA;

    static {
        final ComposeSlotLambda4 lambda = ComposeSlotLambda4.INSTANCE;
        EMPTY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-452435044, false, lambda);
    }
}

/*
 * Holds one shared ComposableLambda, built once at class load around
 * DefaultContentLambda.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultOptionsHolder {
    public static final ComposableLambda DEFAULT_OPTIONS = ComposableLambdaKt.composableLambdaInstance(-172581172, false, DefaultContentLambda.INSTANCE);
}

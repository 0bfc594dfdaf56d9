/*
 * Holds one ComposableLambda, created at class initialization with a fixed key and tracking off,
 * wrapping ComposeLambdaDispatcher.defaultHandlerContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultHandlerProvider {
    public static final ComposableLambda defaultHandler = ComposableLambdaKt.composableLambdaInstance(880928633, false, ComposeLambdaDispatcher.defaultHandlerContent);
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultHandlerProvider {
    /**
     * Built once at class load and shared by every reader of defaultHandler.
     */
    public static final ComposableLambda defaultHandler = new ComposableLambda(ComposeLambdaDispatcher.defaultHandlerContent, false, 880928633);
}

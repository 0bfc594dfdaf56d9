package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultLocalProvider {
    /**
     * Built once at class load and shared by every reader of defaultLocal.
     */
    public static final ComposableLambda defaultLocal = new ComposableLambda(ComposeScreenLambda.passwordLabel, false, -1344709371);
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultOptionsHolder {
    /**
     * Built once at class load and shared by every user of this class.
     */
    public static final ComposableLambda DEFAULT_OPTIONS = new ComposableLambda(DefaultContentLambda.INSTANCE, false, -172581172);
}

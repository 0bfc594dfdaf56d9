package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SharedDefaults {
    /**
     * Built once at class load; every reader shares this instance.
     */
    public static final ComposableLambda DEFAULT;

    static {
        CompositionLambdas compositionLambdas = CompositionLambdas.HeaderSearch;
        DEFAULT = new ComposableLambda(compositionLambdas, false, -679391614);
    }
}

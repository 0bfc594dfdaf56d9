package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryOptions {
    /**
     * Three shared lambdas, created once when the class loads, over the primary, secondary and
     * tertiary contents.
     */
    public static final ComposableLambda PRIMARY_OPTIONS = new ComposableLambda(OptionsContent.primary, false, 1459631166);

    public static final ComposableLambda SECONDARY_OPTIONS = new ComposableLambda(OptionsContent.secondary, false, 1445546677);

    public static final ComposableLambda TERTIARY_OPTIONS = new ComposableLambda(OptionsContent.tertiary, false, 199302619);

}

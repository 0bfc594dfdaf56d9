/*
 * Holds three composable lambdas built once when the class loads, wrapping the primary, secondary
 * and tertiary option content. Each has its own fixed key and is created untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrimaryOptions {
    public static final ComposableLambda PRIMARY_OPTIONS = ComposableLambdaKt.composableLambdaInstance(1459631166, false, OptionsContent.primary);

    public static final ComposableLambda SECONDARY_OPTIONS = ComposableLambdaKt.composableLambdaInstance(1445546677, false, OptionsContent.secondary);

    public static final ComposableLambda TERTIARY_OPTIONS = ComposableLambdaKt.composableLambdaInstance(199302619, false, OptionsContent.tertiary);

}

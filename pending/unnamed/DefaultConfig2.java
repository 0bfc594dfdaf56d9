/*
 * Shares DefaultLambdas.SHARED under the name DEFAULT.
 */
package unnamed;

public abstract class DefaultConfig2 {
    public static final DefaultLambdas DEFAULT = DefaultLambdas.SHARED;

}

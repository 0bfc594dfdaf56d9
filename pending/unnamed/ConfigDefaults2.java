/*
 * Exposes DefaultLambdas.CONFIG_DEFAULT under the name DEFAULT.
 */
package unnamed;

public abstract class ConfigDefaults2 {
   public static final DefaultLambdas DEFAULT = DefaultLambdas.CONFIG_DEFAULT;
}

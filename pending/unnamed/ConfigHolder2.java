/*
 * Holds a static composition local, created once at class load, whose default value comes from a
 * DefaultValueLambda built with the argument 15.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final StaticCompositionLocal DEFAULT_CONFIG;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(15);
        DEFAULT_CONFIG = new StaticCompositionLocal(defaultValue);
    }
}

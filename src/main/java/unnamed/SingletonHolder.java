/*
 * Keeps one shared instance of this VariantBase subclass in INSTANCE, created when the class
 * initializes.
 */
package unnamed;

public final class SingletonHolder extends VariantBase {
    public static final SingletonHolder INSTANCE;

    static {
        INSTANCE = new SingletonHolder();
    }
}

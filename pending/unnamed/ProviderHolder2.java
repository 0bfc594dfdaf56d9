/*
 * Returns the shared ProviderRegistry instance as a Provider each time it is called.
 */
package unnamed;

public final class ProviderHolder2 {
    public static Provider getHttpConfig() {
        return ProviderRegistry.INSTANCE;
    }
}

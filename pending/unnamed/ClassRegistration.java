/*
 * Pairs a Class with a Handler2 provider, both fixed at construction.
 */
package unnamed;

public final class ClassRegistration {
    public final Handler2 provider;
    public final Class type;

    public ClassRegistration(Class type, Handler2 provider) {
        this.type = type;
        this.provider = provider;
    }
}

/*
 * One shared lookup of AnimationComposition entries by string key, backed by a ConcurrentRegistry
 * built with the argument 20. A null key returns null without touching the registry.
 */
package unnamed;

public final class ResourceLookup {
    public static final ResourceLookup INSTANCE = new ResourceLookup();
    public final ConcurrentRegistry registry;

    public ResourceLookup() {
        this.registry = new ConcurrentRegistry(20);
    }

    public final AnimationComposition getByKey(String resId) {
        if (resId == null) {
            return null;
        }
        return (AnimationComposition) this.registry.get(resId);
    }
}

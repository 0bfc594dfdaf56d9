/*
 * Loading this parser class makes sure ExtensionRegistryHolder.emptyRegistry is set, using
 * double-checked locking on the holder class.
 */
package unnamed;

public final class ProtoParser implements MessageParser {
    static {
        // Resolves the shared empty registry once, reflectively if the registry class is present
        if (ExtensionRegistryHolder.emptyRegistry == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // The field is checked again under the lock, so a thread that waited for the lock
                // does not resolve the registry a second time.
                if (ExtensionRegistryHolder.emptyRegistry == null) {
                    Class registryClass = ExtensionRegistryClassHolder.registryClass;
                    ExtensionRegistryHolder registry = null;
                    if (registryClass != null) {
                        try {
                            registry = (ExtensionRegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null)
                                    .invoke(null, (Object[]) null);
                        } catch (Exception e) {
                        }
                    }
                    // Any failure, whether the class is absent, the reflective call throws or it
                    // returns null, leaves EMPTY as the registry.
                    ExtensionRegistryHolder.emptyRegistry = registry == null ? ExtensionRegistryHolder.EMPTY : registry;
                }
            }
        }
    }
}

/*
 * Shared marker element: equals holds for any SingletonMarker and the hash comes from the class,
 * so a second instance still matches INSTANCE.
 */
package unnamed;

public final class SingletonMarker extends JsonElement2 {
    public static final SingletonMarker INSTANCE;

    static {
        SingletonMarker singletonMarker = new SingletonMarker();
        INSTANCE = singletonMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}

package unnamed;

/**
 * Holds one Serializer, fixed at construction.
 */
public final class SerialWrapper {
    public final Serializer serializer;

    public SerialWrapper(final Serializer serializer) {
        this.serializer = serializer;
    }

}

/*
 * Holds a single KSerializer passed in at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerialWrapper {
    public final KSerializer serializer;

    public SerialWrapper(final KSerializer serializer) {
        this.serializer = serializer;
    }

}

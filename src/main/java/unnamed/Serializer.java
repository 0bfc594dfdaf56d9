/*
 * Contract for a kotlinx-style serializer: write a value to an Encoder, read one back from a
 * Decoder, and describe the format.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
    void serialize(Encoder valueEncoder, Object obj);
}

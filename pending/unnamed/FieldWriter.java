package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
/**
 * Writes the fields of one encoded structure. Each call names the structure's descriptor and the
 * field's index within it.
 */
public interface FieldWriter {
    Encoder getFieldInfo(ArrayTypeName arrayTypeName, int index);

    boolean hasField(SerialDescriptor serialDescriptor);

    void writeBoolean(SerialDescriptor serialDescriptor, int index, boolean value);

    void writeByte(ArrayTypeName arrayTypeName, int index, byte value);

    void writeChar(ArrayTypeName arrayTypeName, int index, char value);

    void writeDouble(SerialDescriptor serialDescriptor, int index, double value);

    void writeEnum(int index, int ordinal, SerialDescriptor serialDescriptor);

    void writeFloat(SerialDescriptor serialDescriptor, int index, float value);

    void writeGroup(SerialDescriptor serialDescriptor, int index, KSerializer serializer, Object value);

    void writeLong(SerialDescriptor serialDescriptor, int index, long value);

    void writeMessage(SerialDescriptor serialDescriptor, int index, KSerializer serializer, Object value);

    void writeShort(ArrayTypeName arrayTypeName, int index, short value);

    void writeString(SerialDescriptor serialDescriptor, int index, String value);

    /**
     * Ends writing of the structure that the descriptor describes.
     */
    void finishMessage(SerialDescriptor serialDescriptor);
}

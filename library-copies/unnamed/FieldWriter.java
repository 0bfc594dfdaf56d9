// Library copy of kotlinx.serialization's CompositeEncoder (encode<Type>Element(descriptor, index, value), encodeInlineElement, shouldEncodeElementDefault, endStructure); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Writes the fields of one encoded structure. Each call names the structure's descriptor and the
 * field's index within it.
 */
public interface FieldWriter {
    ValueEncoder getFieldInfo(ArrayTypeName arrayTypeName, int index);

    boolean hasField(SerialDescriptor serialDescriptor);

    void writeBoolean(SerialDescriptor serialDescriptor, int index, boolean value);

    void writeByte(ArrayTypeName arrayTypeName, int index, byte value);

    void writeChar(ArrayTypeName arrayTypeName, int index, char value);

    void writeDouble(SerialDescriptor serialDescriptor, int index, double value);

    void writeEnum(int index, int ordinal, SerialDescriptor serialDescriptor);

    void writeFloat(SerialDescriptor serialDescriptor, int index, float value);

    void writeGroup(SerialDescriptor serialDescriptor, int index, Serializer serializer, Object value);

    void writeLong(SerialDescriptor serialDescriptor, int index, long value);

    void writeMessage(SerialDescriptor serialDescriptor, int index, Serializer serializer, Object value);

    void writeShort(ArrayTypeName arrayTypeName, int index, short value);

    void writeString(SerialDescriptor serialDescriptor, int index, String value);

    /**
     * Ends writing of the structure that the descriptor describes.
     */
    void finishMessage(SerialDescriptor serialDescriptor);
}

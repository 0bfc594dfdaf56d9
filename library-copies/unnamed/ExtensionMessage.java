// Library copy of the protobuf-lite FieldSet shaded inside AndroidX DataStore preferences (extension fields, wire-format writes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds extension fields in a FieldMap that makeImmutable can freeze. equals and hashCode defer
 * entirely to that map.
 */
public final class ExtensionMessage {
    public static final int DEFAULT_TAG = 0;

    static {
        new ExtensionMessage(0);
    }

    public final FieldMap fields;
    /**
     * Set by makeImmutable so that later calls return at once; nothing shown clears it.
     */
    public boolean immutable;

    public ExtensionMessage() {
        this.fields = FieldMap.create();
    }

    /**
     * Writes one field as a tag carrying fieldNumber and a wire type, followed by the value in the
     * encoding its FieldType2 names. obj must be the boxed type each case casts to, or the cast
     * throws ClassCastException.
     */
    public static void writeField(CodedWriter codedWriter, FieldType2 fieldType, int fieldNumber, Object obj) throws IOException {
        // Groups are bracketed by a start tag with wire type 3 and an end tag with wire type 4
        // around the call to b, and they take no length prefix.
        if (fieldType == FieldType2.GROUP) {
            androidx.datastore.preferences.protobuf.a group = (androidx.datastore.preferences.protobuf.a) obj;
            codedWriter.writeTag(fieldNumber, 3);
            group.b(codedWriter);
            codedWriter.writeTag(fieldNumber, 4);
            return;
        }
        codedWriter.writeTag(fieldNumber, fieldType.getWireType());
        switch (fieldType) {
            case DOUBLE:
                // Raw bit conversion keeps NaN payloads unchanged instead of folding them into one
                // canonical NaN.
                codedWriter.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case FLOAT:
                codedWriter.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case INT64:
                // INT64 and UINT64 share writeUInt64, so a negative long is written as its 64-bit
                // two's-complement pattern.
                codedWriter.writeUInt64(((Long) obj).longValue());
                return;
            case UINT64:
                codedWriter.writeUInt64(((Long) obj).longValue());
                return;
            case INT32:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case FIXED64:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case FIXED32:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case BOOL:
                // A boolean becomes a single raw byte: 1 for true, 0 for false.
                codedWriter.writeRawByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case GROUP:
                ((androidx.datastore.preferences.protobuf.a) obj).b(codedWriter);
                return;
            case MESSAGE:
                androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
                codedWriter.getClass();
                // A message is written as an unsigned value taken from the message, followed by
                // its b method writing to the same writer.
                codedWriter.writeUInt32(((androidx.datastore.preferences.protobuf.e) message).a(null));
                message.b(codedWriter);
                return;
            case STRING:
                // A string value may already arrive as a ByteStringRef, which is written through
                // writeBytes instead of writeString.
                if (obj instanceof ByteStringRef) {
                    codedWriter.writeBytes((ByteStringRef) obj);
                    return;
                } else {
                    codedWriter.writeString((String) obj);
                    return;
                }
            case BYTES:
                if (obj instanceof ByteStringRef) {
                    codedWriter.writeBytes((ByteStringRef) obj);
                    return;
                }
                // Plain arrays go out as their length through writeUInt32, followed by all of
                // their bytes.
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                codedWriter.writeUInt32(length);
                codedWriter.writeRawBytes(bytes, 0, length);
                return;
            case UINT32:
                codedWriter.writeUInt32(((Integer) obj).intValue());
                return;
            case SFIXED32:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case SFIXED64:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case SINT32:
                int intValue = ((Integer) obj).intValue();
                // Zigzag mapping moves the sign into the low bit. -1 gives (-1) ^ (-2) = 1, 1
                // gives 2, and -2 gives (-1) ^ (-4) = 3.
                codedWriter.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) obj).longValue();
                // Same mapping on 64 bits; the arithmetic shift by 63 supplies all ones for
                // negative values and zero otherwise.
                codedWriter.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            default:
                return;
        }
    }

    /**
     * Freezes the map only once. Nested values of type e are made immutable through the schema
     * registered for their class and then get h called. After that, both internal maps are
     * replaced by unmodifiable views, or by EMPTY_MAP when empty.
     */
    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int size = fieldMap.entries.size();
        for (int index = 0; index < size; index++) {
            Map.Entry entryAt = fieldMap.entryAt(index);
            if (entryAt.getValue() instanceof androidx.datastore.preferences.protobuf.e) {
                androidx.datastore.preferences.protobuf.e message = (androidx.datastore.preferences.protobuf.e) entryAt.getValue();
                message.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
                message.h();
            }
        }
        if (!fieldMap.immutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Guarded on the map's own flag, so a FieldMap that is already frozen is not wrapped a
        // second time.
        if (!fieldMap.immutable) {
            fieldMap.map = fieldMap.map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.map);
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // With no entries in either the array part or the overflow part of the map, the copy is a
        // fresh empty instance.
        Object obj = new ExtensionMessage();
        FieldMap fieldMap = this.fields;
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return obj;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Map.Entry entryAt = fieldMap.entryAt(0);
        if (entryAt.getKey() == null) {
            entryAt.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionMessage)) {
            return false;
        }
        // Equality rests only on the field maps and ignores the immutable flag, so a frozen and an
        // unfrozen instance with equal fields are equal.
        return this.fields.equals(((ExtensionMessage) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Builds an instance that is frozen from the start. The second makeImmutable call returns at
     * once because immutable is already true.
     */
    public ExtensionMessage(int unused) {
        FieldMap fieldMap = FieldMap.create();
        this.fields = fieldMap;
        makeImmutable();
        makeImmutable();
    }
}

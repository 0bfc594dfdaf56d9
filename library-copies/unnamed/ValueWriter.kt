// Library copy of kotlinx.serialization.json's tree encoder inline encoders (AbstractJsonTreeEncoder's unquoted-literal and unsigned-number encoders putting a JsonLiteral under the tag); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Private so that kind and schemaHolder always match: kind 0 holds a descriptor in schemaHolder,
 * kind 1 holds the module taken from context at construction.
 */
public class ValueWriter private constructor(
    val kind: Int,
    val context: Session2,
    val key: String,
    val schemaHolder: Any?
) : BaseWriter() {

    /** Unsigned mode: integer values are written as unsigned text. */
    public constructor(context: Session2, key: String) : this(
        kind = 1,
        context = context,
        key = key,
        schemaHolder = context.format.module
    )

    /** Literal mode: string values are written together with the given descriptor. */
    public constructor(context: Session2, key: String, schema: SerialDescriptor) : this(
        kind = 0,
        context = context,
        key = key,
        schemaHolder = schema
    )

    /**
     * In literal mode schemaHolder is a descriptor, not a module, so the module is read from
     * context on each access instead.
     */
    override val schema: SerializersModuleHolder
        get() = when (kind) {
            0 -> context.format.module
            else -> schemaHolder as SerializersModuleHolder
        }

    override fun writeString(value: String) {
        when (kind) {
            0 -> context.putValue(
                FormattedText(
                    value = value,
                    isForeignPart = false,
                    isPotentiallyUnknown = schemaHolder as SerialDescriptor?
                ),
                key
            )
            else -> super.writeString(value)
        }
    }

    override fun writeUInt(value: Int) = when (kind) {
        // The bits are reinterpreted, not range-checked: an Int of -1 is written as "4294967295".
        1 -> writeRaw(value.toUInt().toString())
        else -> super.writeUInt(value)
    }

    /**
     * A Byte of -1 is written as "255"; the other unsigned writers follow the same rule at their
     * own width.
     */
    override fun writeUByte(value: Byte) = when (kind) {
        1 -> writeRaw(value.toUByte().toString())
        else -> super.writeUByte(value)
    }

    override fun writeULong(value: Long) = when (kind) {
        1 -> writeRaw(value.toULong().toString())
        else -> super.writeULong(value)
    }

    override fun writeUShort(value: Short) = when (kind) {
        1 -> writeRaw(value.toUShort().toString())
        else -> super.writeUShort(value)
    }

    /**
     * Writes with no descriptor, under the same key that writeString uses.
     */
    fun writeRaw(text: String) {
        context.putValue(
            FormattedText(
                value = text,
                isForeignPart = false,
                isPotentiallyUnknown = null
            ),
            key
        )
    }
}

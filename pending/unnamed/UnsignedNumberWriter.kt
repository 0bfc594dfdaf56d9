package unnamed

/**
 * Writer that outputs bytes, shorts, ints, and longs as unsigned values,
 * written with [writeQuotedString] when [asString] is set.
 */
public class UnsignedNumberWriter(
    writer: AlertDialogBuilder,
    private val asString: Boolean
) : EncodedParametersWrapper(writer) {
    override fun appendByte(value: Byte) {
        // Reinterprets the bits as unsigned, so a byte of -1 is written as 255, not -1.
        val text = value.toUByte().toString()
        if (asString) writeQuotedString(text) else writeString(text)
    }

    override fun writeInt(value: Int) {
        val text = value.toUInt().toString()
        if (asString) writeQuotedString(text) else writeString(text)
    }

    override fun writeLong(value: Long) {
        // A Long of -1 becomes 18446744073709551615, a value above Long.MAX_VALUE.
        val text = value.toULong().toString()
        if (asString) writeQuotedString(text) else writeString(text)
    }

    override fun writeShort(value: Short) {
        val text = value.toUShort().toString()
        if (asString) writeQuotedString(text) else writeString(text)
    }
}

/*
 * Encodes a String as UTF-8 in a single pass. Leading ASCII chars are copied as one byte each. At
 * the first non-ASCII char, an inner loop encodes the rest of the string and returns, so the outer
 * loop never resumes after that point.
 */
@file:JvmName("Utf8Encoder")

package unnamed

private const val HI_SURROGATE_START = 0xD800
private const val LO_SURROGATE_START = 0xDC00
private const val SUPPLEMENTARY_CODE_POINT = 0x10000
private const val REPLACEMENT_BYTE: Byte = 63

/**
 * Encodes this string as UTF-8.
 *
 * - Uses a buffer of size [String.length] * 4
 * - Unpaired surrogates are encoded as [REPLACEMENT_BYTE]
 */
fun String.toUtf8Bytes(): ByteArray {
    val size = length
    // Four bytes per char always suffices, because a char takes at most three bytes and a
    // surrogate pair takes four for two chars.
    val buffer = ByteArray(length * 4)

    for (start in 0 until size) {
        val first = this[start]
        if (first.code >= 0x80) {
            var i = start
            var j = start

            while (i < size) {
                val c0 = this[i]
                if (c0.code < 0x80) {
                    // Contiguous span of ascii chars
                    buffer[j++] = c0.code.toByte()
                    i++
                    while (i < size && this[i].code < 0x80) {
                        buffer[j++] = this[i++].code.toByte()
                    }
                    continue
                }

                // For example, é (0xE9) becomes 0xC3 0xA9.
                if (c0.code < 0x0800) {
                    // Writes two utf-8 bytes
                    buffer[j++] = (c0.code shr 6 or 0xC0).toByte()
                    buffer[j++] = (c0.code and 0x3F or 0x80).toByte()
                    i += 1
                    continue
                }

                if (HI_SURROGATE_START <= c0.code && c0.code <= 0xDFFF) {
                    // A high surrogate at the very end of the string has no partner, so it falls
                    // through to the replacement byte, as a lone low surrogate does.
                    val c1 = if (size > i + 1) this[i + 1] else null
                    if (c0.code <= 0xDBFF && c1 != null && LO_SURROGATE_START <= c1.code && c1.code <= 0xDFFF) {
                        // Writes four utf-8 bytes
                        val codePoint = (c0.code shl 10) + c1.code - (HI_SURROGATE_START shl 10) - LO_SURROGATE_START + SUPPLEMENTARY_CODE_POINT
                        buffer[j++] = (0xF0 or (codePoint shr 18)).toByte()
                        buffer[j++] = (0x80 or (codePoint shr 12 and 0x3F)).toByte()
                        buffer[j++] = (0x80 or (codePoint shr 6 and 0x3F)).toByte()
                        buffer[j++] = (0x80 or (codePoint and 0x3F)).toByte()
                        i += 2
                        continue
                    } else {
                        // Unpaired surrogate
                        buffer[j++] = REPLACEMENT_BYTE
                        i += 1
                        continue
                    }
                }

                // Writes three utf-8 bytes
                buffer[j++] = (0xE0 or (c0.code shr 12)).toByte()
                buffer[j++] = (0x80 or (c0.code shr 6 and 0x3F)).toByte()
                buffer[j++] = (0x80 or (c0.code and 0x3F)).toByte()
                i++
            }

            // Trims the buffer to the j bytes actually written.
            return buffer.copyOf(j)
        }
        // Leading ascii chars are copied as they are
        buffer[start] = first.code.toByte()
    }

    // Reached only when every char is ASCII, so the byte count equals size.
    return buffer.copyOf(size)
}

/*
 * Pre-encodes the JSON array brackets and comma as bytes in one charset.
 */
package unnamed

import java.nio.charset.Charset

internal class JsonSeparators(charset: Charset) {
    val openBracket = "[".toByteArray(charset)
    val closeBracket = "]".toByteArray(charset)
    val comma = ",".toByteArray(charset)
}

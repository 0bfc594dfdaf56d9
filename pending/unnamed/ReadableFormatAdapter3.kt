/*
 * Reads and writes ReadableFormat, whose only content is an optional readableFormat string, using
 * the codec reader and writer types. decode and encode both handle the string through
 * NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter

internal object ReadableFormatCodecAdapter : Adapter<ReadableFormat> {

    private val OPERATION_NAMES = listOf(
        "readableFormat"
    )

    override fun decode(reader: CodecJsonReader, customScalarAdapters: CodecScalarAdapters): ReadableFormat {
        var readableFormat: String? = null

        while (true) {

            // The loop stops on the first result other than 0. An absent field leaves
            // readableFormat null.
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> readableFormat = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        return ReadableFormat(readableFormat = readableFormat)
    }

    override fun encode(writer: CodecJsonWriter, customScalarAdapters: CodecScalarAdapters, value: ReadableFormat) {
        writer.name("readableFormat")
        // The name is always written, and a null value is written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
    }
}

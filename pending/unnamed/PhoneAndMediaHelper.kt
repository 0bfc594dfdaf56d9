/*
 * Gathers several unrelated callbacks. It points a media retriever at the byte range of an asset
 * file descriptor and builds a parcel-based fetcher from a resolver. It prefixes phone input with
 * "+", and it rethrows DataStore corruption so no default replaces the data. Static helpers map
 * bracket and quote characters to markdown token kinds and read a two-level lookup table.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import coil3.fetch.Fetcher

public class PhoneAndMediaHelper : RetrieverConfigurer, Creator, FetcherFactory, CorruptionHandler {

    override fun applyToRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        val assetFd = data as AssetFileDescriptor
        retriever.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength())
    }

    override fun createFetcher(resolver: BookingUrlsUseCase): Fetcher {
        return ParcelFetcher(resolver.resolve(Uri::class.java, ParcelFileDescriptor::class.java), 0)
    }

    public override fun create(text: MutableValue): TransformedText {
        // Examples: "44" becomes "+44" with offset 1; "+44" is returned unchanged with offset 0;
        // empty input stays empty with offset 0. The offset tells the mapping how far the
        // displayed text is shifted.
        val hasContent = if (text.text.length > 0) true else false
        // prefix a leading "+" when the input lacks one
        val transformed = if (hasContent && !text.text.startsWith("+")) {
            // Null first and second become empty lists in the copy.
            MutableValue(text.first ?: emptyList(), text.second ?: emptyList(), "+" + text.text)
        } else {
            text
        }
        val offset = if (!hasContent || text.text.startsWith("+")) 0 else 1
        return TransformedText(transformed, PhoneOffsetMapping(offset, 5))
    }

    public override fun handleCorruption(e: CorruptionException): Any {
        throw e
    }

    companion object {

        @JvmStatic
        fun bracketKindOf(c: Char): MarkdownText {
            when (c) {
                '(' -> return MarkdownTokenKinds.parenOpen
                ')' -> return MarkdownTokenKinds.parenClose
                '[' -> return MarkdownTokenKinds.bracketOpen
                ']' -> return MarkdownTokenKinds.bracketClose
                '<' -> return MarkdownTokenKinds.angleOpen
                '>' -> return MarkdownTokenKinds.angleClose
                '"' -> return MarkdownTokenKinds.quoteDouble
                '\'' -> return MarkdownTokenKinds.quoteSingle
                else -> return MarkdownTokenKinds.other
            }
        }

        @JvmStatic
        fun packedLookup(i: Int): Int {
            // An input from 0 to 255 indexes values directly. Otherwise the high bits pick a block
            // start that is ORed with the low byte; for 0x1234, that is blockOffsets[0x12] or
            // 0x34.
            val lowByte = i and 0xFF
            return if (lowByte == i) {
                LookupTables.values[lowByte]
            } else {
                LookupTables.values[LookupTables.blockOffsets[i shr 8] or lowByte]
            }
        }
    }
}

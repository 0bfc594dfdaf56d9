/*
 * Builds and runs a kotlinx.serialization serializer for Article with eight elements at fixed
 * indexes 0–7. descriptor names the elements, and childSerializers gives the serializer for each
 * index. deserialize reads elements in whatever order the decoder reports them and records each
 * one in a bit mask. serialize hands off to Article's write$Self. Element indexes in descriptor,
 * in childSerializers, in the when branches and in the constructor arguments must stay in step, or
 * values land in the wrong fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticleImage
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ArticleSerializer : GeneratedSerializer<Article> {
    /**
     * The first argument is the serial name and 8 is the element count. Each addElement passes
     * false for optional, so every element must be present in the input, even those whose value
     * may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.articles.Article",
        this,
        8
    ).apply {
        addElement("heroImage", false)
        addElement("headline", false)
        addElement("subhead", false)
        addElement("author", false)
        addElement("date", false)
        addElement("readingTime", false)
        addElement("introduction", false)
        addElement("sections", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor indexes. Elements 2–5 are wrapped with nullable, so an
        // explicit null is accepted. Index 7 reuses Article's own lazily held serializer for the
        // sections list.
        return arrayOf(
            ArticleImage.serializer(),
            String.serializer(),
            String.serializer().nullable,
            ArticleAuthor.serializer().nullable,
            LocalDateSerializer.nullable,
            Int.serializer().nullable,
            String.serializer(),
            Article.`$childSerializers`[7].value
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Article {
        // Bit i is set once element i is decoded. All eight gives 0xFF; input lacking only date,
        // index 4 and bit 0x10, ends at 0xEF.
        var stateMask = 0

        var heroImage: ArticleImage? = null
        var headline: String? = null
        var subhead: String? = null
        var author: ArticleAuthor? = null
        var date: LocalDate? = null
        var readingTime: Int? = null
        var introduction: String? = null
        var sections: List<*>? = null

        decoder.run {
            val desc = descriptor
            val compositeDecoder = beginStructure(desc)
            val childSerializers = Article.`$childSerializers`
            loop@ while (true) {
                // Returns -1 when the structure has no more elements, which ends the loop; any
                // index above 7 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        // The current value is passed as the old value, so a decoder that meets
                        // the same element twice can merge with it or replace it.
                        heroImage = compositeDecoder.decodeSerializableElement(desc, 0, ArticleImage.serializer(), heroImage)
                        stateMask = stateMask or 0x1
                    }
                    1 -> {
                        headline = compositeDecoder.decodeStringElement(desc, 1)
                        stateMask = stateMask or 0x2
                    }
                    2 -> {
                        subhead = compositeDecoder.decodeNullableSerializableElement(desc, 2, String.serializer(), subhead)
                        stateMask = stateMask or 0x4
                    }
                    3 -> {
                        author = compositeDecoder.decodeNullableSerializableElement(desc, 3, ArticleAuthor.serializer(), author)
                        stateMask = stateMask or 0x8
                    }
                    4 -> {
                        date = compositeDecoder.decodeNullableSerializableElement(desc, 4, LocalDateSerializer, date)
                        stateMask = stateMask or 0x10
                    }
                    5 -> {
                        readingTime = compositeDecoder.decodeNullableSerializableElement(desc, 5, Int.serializer(), readingTime)
                        stateMask = stateMask or 0x20
                    }
                    6 -> {
                        introduction = compositeDecoder.decodeStringElement(desc, 6)
                        stateMask = stateMask or 0x40
                    }
                    7 -> {
                        // The cast is needed because the shared serializer array is typed as
                        // KSerializer of an unknown type.
                        sections = compositeDecoder.decodeSerializableElement(desc, 7, childSerializers[7].value, sections) as List<*>?
                        stateMask = stateMask or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // endStructure runs only after the loop reports the end; an exception inside the loop
            // skips it.
            compositeDecoder.endStructure(desc)
        }

        // Every element is required
        if ((stateMask and 0xFF) != 0xFF) {
            // Receives the mask and the expected 0xFF, and throws an exception naming the elements
            // whose bits are unset.
            throwMissingFieldException(stateMask, 0xFF, descriptor)
        }

        // Past the mask check, heroImage, headline and introduction have each been decoded, so the
        // non-null assertions rest on those decoded values; the nullable fields pass through as
        // read.
        return Article(
            heroImage!!,
            headline!!,
            subhead,
            author,
            date,
            readingTime,
            introduction!!,
            sections as List<Nothing>
        )
    }

    /**
     * Opens the structure, lets Article write its own elements, and then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: Article) {
        encoder.run {
            val desc = descriptor
            beginStructure(desc).also { output ->
                Article.`write$Self`(value, output, desc)
                output.endStructure(desc)
            }
        }
    }
}

/*
 * Describes an article as a hero image, headline, optional subhead, author, date and reading time,
 * an introduction and a list of sections, and makes it both Parcelable and serializable through
 * ArticleSerializer. The companion exposes lazily created element serializers and a writer that
 * ArticleSerializer calls; both are indexed by element position 0 to 7, so the constructor order,
 * the descriptor and these tables must stay aligned.
 */
package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ArticleSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Keep holds the class through code shrinking, and Parcelize builds the Parcelable implementation
 * from the eight constructor properties.
 */
@Keep
@Serializable(with = ArticleSerializer::class)
@Parcelize
data class Article(
    val heroImage: ArticleImage,
    val headline: String,
    val subhead: String?,
    val author: ArticleAuthor?,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
    val readingTime: Int?,
    val introduction: String,
    val sections: List<ArticleSection>
) : Parcelable
{
    // Each lazy entry in the array below uses PUBLICATION mode: concurrent first reads may run an
    // initializer more than once, but only the first result is stored and returned.
    companion object {
        // Element serializers in descriptor order, as ArticleSerializer reads them (it uses 7).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArticleSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArticleSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArticleSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ArticleSection>>() as KSerializer<Any> },
        )
        // Used by ArticleSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Article, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The serializer table is read once per call and indexed by element number, so
            // serializers[3] must be the author serializer for element 3, and so on.
            val serializers = ArticleSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.heroImage)
            // Non-null strings go through encodeStringElement and need no serializer from the
            // table.
            output.encodeStringElement(serialDesc, 1, self.headline)
            // Nullable elements go through encodeNullableSerializableElement: with subhead = null,
            // element 2 is written as a null instead of being passed to serializers[2].
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.subhead)
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.author)
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.date)
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.readingTime)
            output.encodeStringElement(serialDesc, 6, self.introduction)
            output.encodeSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.sections)
        }
    }
}

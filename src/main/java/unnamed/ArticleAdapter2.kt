/*
 * Converts ArticleQuery's article between JSON and ArticleData, where __typename and the
 * fragment's fields share one JSON object. Reading must rewind before the fragment pass, because
 * the scan for __typename has already moved past the object's start. Writing flattens the nested
 * cmsArticleAttributes back into that same object instead of writing a child object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * ArticleQuery's article (`{ __typename ...CmsArticleAttributes }`, ArticleResponseAdapter): __typename, then
 * the same object read again from its start by ArticleAdapter.readArticle for the fragment, as BookingAdapter
 * reads a shelf product.
 */
object ArticleAdapter2 : Adapter<ArticleData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleData {
        var __typename: String? = null
        // selectName gives 0 only for __typename, and the loop ends at the first other name. So
        // __typename must come before the fragment's fields, or it stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without this step, readArticle would start after __typename and miss any fields already
        // passed.
        reader.rewind()
        val attributes = ArticleAdapter.readArticle(reader, customScalarAdapters)
        // missingField throws when no __typename was read. That happens only after readArticle has
        // consumed the whole object.
        return ArticleData(__typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields in ArticleAdapter.RESPONSE_NAMES' order, in the same object.
        val article = value.cmsArticleAttributes
        // heroImage and headline are written with adapters that lack nullable(), so both must be
        // non-null. The fields after them may be written as null.
        writer.name("heroImage")
        FragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, article.heroImage)
        writer.name("headline")
        StringAdapter.toJson(writer, customScalarAdapters, article.headline)
        writer.name("subhead")
        NullableStringAdapter.toJson(writer, customScalarAdapters, article.subhead)
        writer.name("author")
        ProfileAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, article.author)
        writer.name("date")
        MultiRoleHandler2(4, 0.toByte()).nullable().toJson(writer, customScalarAdapters, article.date)
        writer.name("readingTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, article.readingTime)
        writer.name("introduction")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, article.introduction)
        writer.name("sections")
        // Each section is written as its own JSON object inside a list, and the whole list may be
        // null.
        SectionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, article.sections)
    }
}

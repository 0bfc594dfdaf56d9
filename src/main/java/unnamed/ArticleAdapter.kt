/*
 * Reads CmsArticleAttributes from Apollo JSON through the static readArticle; the abstract class
 * adds nothing else. Each field name maps, by its index in RESPONSE_NAMES, to a branch that picks
 * the adapter for that field. Reading continues until selectName gives an index outside 0 to 7. At
 * that point heroImage and headline must be present, while every other field may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

/**
 * UNCHECKED_CAST is suppressed for the cast of sections to List<SectionValue>? when the result is
 * built.
 */
@Suppress("UNCHECKED_CAST")
abstract class ArticleAdapter : Adapter<CmsArticleAttributes> {
    companion object {
        /**
         * The index order must match readArticle's when branches, from 0 heroImage through 7
         * sections.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("heroImage", "headline", "subhead", "author", "date", "readingTime", "introduction", "sections")

        @JvmStatic
        fun readArticle(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsArticleAttributes {
            var heroImage: HeroImage? = null
            var headline: String? = null
            var subhead: String? = null
            var author: Profile? = null
            var date: LocalDate? = null
            var readingTime: Int? = null
            var introduction: Any? = null
            var sections: List<*>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object before reading it. Author uses obj(false), and
                    // each section uses obj(true).
                    0 -> heroImage = FragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> {
                        val headlineAdapter = StringAdapter
                        headline = headlineAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        val subheadAdapter = NullableStringAdapter
                        subhead = subheadAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        val authorAdapter = ProfileAdapter.obj(false).nullable()
                        author = authorAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        // Whatever this adapter returns is cast to LocalDate?. A JSON null becomes
                        // null through nullable() and passes the cast.
                        val dateAdapter = MultiRoleHandler2(4, 0.toByte()).nullable()
                        date = dateAdapter.fromJson(reader, customScalarAdapters) as LocalDate?
                    }

                    5 -> {
                        val readingTimeAdapter = NullableIntAdapter
                        readingTime = readingTimeAdapter.fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        val introductionAdapter = NullableAnyAdapter
                        introduction = introductionAdapter.fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        val sectionAdapter = SectionAdapter.obj(true)
                        // A JSON null gives a null list; otherwise each element is read with the
                        // buffered SectionAdapter.
                        val sectionsAdapter = sectionAdapter.list().nullable()
                        sections = sectionsAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> {
                        // Only these two fields are required, and missingField throws. For
                        // example, an object with only a headline fails on heroImage.
                        if (heroImage == null) {
                            missingField(reader, "heroImage")
                        }
                        if (headline == null) {
                            missingField(reader, "headline")
                        }
                        return CmsArticleAttributes(heroImage, headline, subhead, author, date, readingTime, introduction, sections as List<SectionValue>?)
                    }
                }
            }
        }
    }
}

package unnamed

import java.time.LocalDate

abstract class ArticleAdapter : ResponseAdapter2<Article> {
    companion object {
        /**
         * The index from selectName picks the branch in readArticle, so this order must match.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("heroImage", "headline", "subhead", "author", "date", "readingTime", "introduction", "sections")

        @JvmStatic
        fun readArticle(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Article {
            var heroImage: HeroImage? = null
            var headline: String? = null
            var subhead: String? = null
            var author: Author? = null
            var date: LocalDate? = null
            var readingTime: Int? = null
            var introduction: Any? = null
            var sections: List<*>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> heroImage = CommonAdapters.list(FragmentAdapter2, true).read(reader, customScalarAdapters)
                    1 -> {
                        val headlineAdapter = CommonAdapters.stringAdapter
                        headline = headlineAdapter.read(reader, customScalarAdapters)
                    }

                    2 -> {
                        val subheadAdapter = CommonAdapters.nullableStringAdapter
                        subhead = subheadAdapter.read(reader, customScalarAdapters)
                    }

                    3 -> {
                        val authorAdapter = CommonAdapters.nullable(CommonAdapters.list(ProfileAdapter, false))
                        author = authorAdapter.read(reader, customScalarAdapters)
                    }

                    4 -> {
                        // Wrapped as nullable, so a JSON null leaves date null.
                        val dateAdapter = CommonAdapters.nullable(MultiRoleHandler2(4, 0.toByte()))
                        date = dateAdapter.read(reader, customScalarAdapters)
                    }

                    5 -> {
                        val readingTimeAdapter = CommonAdapters.nullableIntAdapter
                        readingTime = readingTimeAdapter.read(reader, customScalarAdapters)
                    }

                    6 -> {
                        val introductionAdapter = CommonAdapters.nullableAnyAdapter
                        introduction = introductionAdapter.read(reader, customScalarAdapters)
                    }

                    7 -> {
                        val sectionAdapter = CommonAdapters.list(SectionAdapter, true)
                        // Only the whole sections list may be null. Each element is read through
                        // SectionAdapter.
                        val sectionsAdapter = CommonAdapters.nullable(CommonAdapters.delegate(sectionAdapter))
                        sections = sectionsAdapter.read(reader, customScalarAdapters)
                    }

                    else -> {
                        if (heroImage == null) {
                            ReaderErrors.missingField(reader, "heroImage")
                        }
                        if (headline == null) {
                            ReaderErrors.missingField(reader, "headline")
                        }
                        return Article(heroImage, headline, subhead, author, date, readingTime, introduction, sections)
                    }
                }
            }
        }
    }
}

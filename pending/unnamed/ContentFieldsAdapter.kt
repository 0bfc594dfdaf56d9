package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ContentFieldsAdapter : Adapter<ExploreBannerAttributes> {
    companion object {
        @JvmField
        val responseNames = listOf("id", "title", "content", "cta")

        /**
         * Fields may arrive in any order. selectName gives the index into responseNames, and any
         * other result ends the object.
         */
        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ExploreBannerAttributes {
            var commonScalars: ShelfType? = null
            var title: String? = null
            var content: Any? = null
            var cta: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        val nextString = StringAdapter.fromJson(reader, customScalarAdapters)
                        // An unrecognised id string maps to UNKNOWN__ instead of failing the read.
                        commonScalars = ShelfType.entries.firstOrNull { it.rawValue == nextString }
                            ?: ShelfType.UNKNOWN__
                    }
                    1 -> {
                        title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        content = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {
                        // Only id is required. Title, content and cta stay null when they are
                        // absent.
                        if (commonScalars == null) {
                            missingField(reader, "id")
                        }
                        return ExploreBannerAttributes(commonScalars, title, content, cta)
                    }
                }
            }
        }

        /**
         * Always writes all four names, in the same order as responseNames.
         */
        @JvmStatic
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            exploreBannerAttributes: ExploreBannerAttributes,
        ) {
            writer.name("id")
            val bannerId = exploreBannerAttributes.bannerId
            writer.value(bannerId.rawValue)
            writer.name("title")
            val nullableStringAdapter = NullableStringAdapter
            nullableStringAdapter.toJson(writer, customScalarAdapters, exploreBannerAttributes.title)
            writer.name("content")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, exploreBannerAttributes.content)
            writer.name("cta")
            nullableStringAdapter.toJson(writer, customScalarAdapters, exploreBannerAttributes.cta)
        }
    }
}

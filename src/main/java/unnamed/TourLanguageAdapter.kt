/*
 * Converts the tourLanguage object between JSON and TourLanguage3. fromJson matches each field
 * name against RESPONSE_NAMES, reads language through LocaleAdapter and optionType as a raw string
 * mapped onto the enum, and stops at the first name outside the list. It then builds the value
 * only when both fields were read. toJson writes the same two fields in the same order, turning
 * the enum back into its rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Locale

/**
 * Reads and writes a booking's tour language (`tourLanguage { language optionType }`) as
 * TourLanguage3, the name the booking fragments' adapters (BookingAdapter4, BookingAdapter5) call;
 * the companion booking's twin is TourLanguage4Adapter.
 */
object TourLanguageAdapter : Adapter<TourLanguage3> {
    /**
     * The list's order fixes the indexes that selectName returns: 0 is language and 1 is
     * optionType.
     */
    val RESPONSE_NAMES = listOf("language", "optionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourLanguage3 {
        var language: Locale? = null
        var optionType: TourLanguageOptionDto? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> language = LocaleAdapter(0).fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A string that matches no rawValue, for example "NARRATED", becomes UNKNOWN__
                    // instead of failing, so the non-null check below still passes.
                    optionType = TourLanguageOptionDto.entries.find { it.rawValue == rawValue }
                        ?: TourLanguageOptionDto.UNKNOWN__
                }
                else -> break
            }
        }
        // If either field never appeared, missingField throws rather than a partial value being
        // built.
        return TourLanguage3(
            language = language ?: missingField(reader, "language"),
            optionType = optionType ?: missingField(reader, "optionType"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourLanguage3) {
        writer.name("language")
        LocaleAdapter(0).toJson(writer, customScalarAdapters, value.language)
        writer.name("optionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionType.rawValue)
    }
}

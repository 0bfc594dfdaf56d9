package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Locale

/**
 * Reads and writes a companion booking's tour language (`tourLanguage { language optionType }`).
 * BookingDataAdapter names it TourLanguageAdapter (an import alias): other operations' adapters
 * of that name read TourLanguage3.
 */
object TourLanguage4Adapter : Adapter<TourLanguage4> {
    val RESPONSE_NAMES = listOf("language", "optionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourLanguage4 {
        var language: Locale? = null
        var optionType: TourLanguageOptionDto? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> language = LocaleAdapter(0).fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Option types that are not recognised map to UNKNOWN__ so that new server values still parse.
                    optionType = TourLanguageOptionDto.entries.find { it.rawValue == rawValue }
                        ?: TourLanguageOptionDto.UNKNOWN__
                }
                else -> break
            }
        }
        return TourLanguage4(
            language = language ?: missingField(reader, "language"),
            optionType = optionType ?: missingField(reader, "optionType"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourLanguage4) {
        writer.name("language")
        LocaleAdapter(0).toJson(writer, customScalarAdapters, value.language)
        writer.name("optionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionType.rawValue)
    }
}

package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The ApplicableUnit enum as the travellers detail query reads it (a question's applicableUnits, an
 * answer's applicableUnit): a raw value the app doesn't know reads as UNKNOWN__.
 */
object ApplicableUnitAdapter : Adapter<ApplicableUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableUnit {
        val rawValue = reader.nextString()!!
        return ApplicableUnit.entries.firstOrNull { it.rawValue == rawValue } ?: ApplicableUnit.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicableUnit) {
        writer.value(value.rawValue)
    }
}

/** The same enum as an item of a question's applicableUnits list (ApplicableUnitsQuestionAdapter). */
object ApplicableBookingUnitDetailsAdapter : Adapter<ApplicableUnit?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableUnit? =
        ApplicableUnitAdapter.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicableUnit?) {
        ApplicableUnitAdapter.toJson(writer, customScalarAdapters, value!!)
    }
}

/** The ApplicableUnit adapter under the name QuestionAnswerAdapter2 reads it by. */
val ErrorDefinition.Companion.applicableUnitAdapter: Adapter<ApplicableUnit>
    get() = ApplicableUnitAdapter

/** The AgeBand enum's lookup of a raw value (AgeBandInputAdapter): one the app doesn't know reads as UNKNOWN__. */
fun AgeBand3.Companion.safeValueOf(rawValue: String): AgeBand3 =
    AgeBand3.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand3.UNKNOWN__

/*
 * Converts Traveller2 objects to and from Apollo JSON. fromJson matches each key through
 * selectName against RESPONSE_NAMES and keeps the decoded value in a local. When selectName yields
 * an index outside 0 to 5, it checks the required fields and builds the result. toJson writes the
 * same six keys in the same order and hands strings, booleans and the booking answer list to
 * Apollo adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object TravellerInputAdapter: Adapter<Traveller2> {
  /**
   * The positions here are the indices that selectName returns, so the when branches 0 to 5 depend
   * on this exact order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
          "ageBand",
          "firstName",
          "lastName",
          "leadTraveller",
          "id",
          "bookingAnswers"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveller2 {
    var bookingAnswers: ArrayList<*>? = null
    var ageBand: AgeBand6? = null
    var firstName: String? = null
    var lastName: String? = null
    var leadTraveller: Boolean? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val myString = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")

          ageBand = null
          // A string that matches no rawValue falls back to UNKNOWN__, so ageBand stays null only
          // if the key never appears; an unmatched value yields UNKNOWN__, not an error.
          for (entry in AgeBand6.entries) {
            if (entry.rawValue == myString) {
              ageBand = entry
              break
            }
          }

          ageBand = ageBand ?: AgeBand6.UNKNOWN__
        }
        1 -> {
          firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        2 -> {
          lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        3 -> {
          leadTraveller = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        }
        4 -> {
          id = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")

          // A null id becomes an empty string, so the missing id check below fires only when the
          // key is absent.
          id =  id ?: ""
        }
        5 -> {
          bookingAnswers = QuestionAnswerAdapter2.obj(false).list().fromJson(reader, customScalarAdapters) as ArrayList<*>
        }
        else -> {
          // firstName and lastName may stay null, while the other four fields are required and are
          // reported through missingField when their key was never read.
          if (ageBand == null) {
            missingField(reader, "ageBand");
          }

          if (leadTraveller == null) {
            missingField(reader, "leadTraveller");
          }

          if (id == null) {
            missingField(reader, "id");
          }

          if (bookingAnswers == null) {
            missingField(reader, "bookingAnswers");
          }

          return Traveller2(ageBand = ageBand, firstName = firstName, lastName = lastName, leadTraveller = leadTraveller, id = id, bookingAnswers = bookingAnswers as ArrayList<BookingAnswer>)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Traveller2) {
    writer.name("ageBand")
    writer.value(value.ageBand.rawValue)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("leadTraveller")
    // No name("id") call comes before the id value is written; the key "id" is passed to
    // StaticHelpers.setupStream along with leadTraveller and BooleanAdapter.
    StaticHelpers.setupStream(value = value.leadTraveller, second = BooleanAdapter, writer = writer, customScalarAdapters = customScalarAdapters, "id")
    writer.value(value.id)
    writer.name("bookingAnswers")
    QuestionAnswerAdapter2.obj(false).list().toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.bookingAnswers)
  }
}

/*
 * Apollo adapter between JSON and SubscriptionResult. fromJson fills successful and
 * subscriptionDetails from whichever of the two keys appear, in any order, and then requires
 * successful. toJson always writes both keys in a fixed order, with subscriptionDetails written as
 * null when absent. Both directions pass the nested details through the same chain:
 * TypenamedFieldsAdapter wrapped by obj(true) and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

class SubscriptionResultAdapter : Adapter<SubscriptionResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionResult {

      var successful: Boolean? = null
      var subscriptionDetails: SubscriptionDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so TypenamedFieldsAdapter may rewind within it,
          // and nullable turns a JSON null into a null field.
          1 -> subscriptionDetails = TypenamedFieldsAdapter.INSTANCE.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // If successful never appeared, checkFieldNotMissing throws before the !! is reached; a
      // missing subscriptionDetails just stays null.
      return SubscriptionResult(
        successful = successful.also { checkFieldNotMissing(it, "successful") }!!,
        subscriptionDetails = subscriptionDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionResult) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
        writer.name("subscriptionDetails")
        TypenamedFieldsAdapter.INSTANCE.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionDetails)
    }

    companion object {
      val INSTANCE: SubscriptionResultAdapter = SubscriptionResultAdapter()
    val RESPONSE_NAMES: List<String> = listOf("successful", "subscriptionDetails")
  }
}

/*
 * Converts a CheckoutSession to and from JSON for Apollo. The __typename field is read or written
 * directly, and the remaining fields go through CheckoutSessionAdapter into the
 * checkoutSessionAttributes fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object TypenameAdapter6 : Adapter<CheckoutSession> {
  val typenameList: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutSession,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    CheckoutSessionAdapter.toJson(writer, customScalarAdapters, value.checkoutSessionAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutSession {
    var __typename: String? = null
    // Reads __typename as long as it is the next name; the loop ends at the first other name or at
    // the end of the object.
    while (reader.selectName(typenameList) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets CheckoutSessionAdapter read the same object from its start, so it also sees
    // fields the loop passed over.
    reader.rewind()
    val checkoutSessionAttributes = CheckoutSessionAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      // missingField throws, so a CheckoutSession is only built with a non-null __typename.
      missingField(reader, "__typename")
    }
    return CheckoutSession(
      __typename = __typename,
      checkoutSessionAttributes = checkoutSessionAttributes
    )
  }
}

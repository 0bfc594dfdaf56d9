/*
 * Reads and writes a Supplier4, whose JSON keeps __typename and the supplier fields in one flat
 * object while the Kotlin value nests those fields in supplierAttributes. Parsing scans the object
 * for __typename, rewinds, and hands the same object to SupplierAdapter; writing emits __typename
 * and then each supplierAttributes field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContactDetailsAdapter : Adapter<Supplier4> {
  /**
   * __typename, code and name are written as required strings; every other supplier field goes
   * through a nullable adapter and becomes JSON null when absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Supplier4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.name)
    writer.name("contactAddress")
    FormattedTextAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.supplierAttributes.contactAddress)
    writer.name("contactEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.contactEmail)
    writer.name("business")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.business)
    writer.name("dsaApproved")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.dsaApproved)
    writer.name("tradeRegistration")
    TradeRegistrationDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.supplierAttributes.tradeRegistration)
    writer.name("dsaLegalNotice")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supplierAttributes.dsaLegalNotice)
  }
  /**
   * Only __typename is matched here; all other keys are left for SupplierAdapter.
   */
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Supplier4 {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The scan has already moved through the object, so the reader must return to its start before
    // SupplierAdapter reads the same fields again.
    reader.rewind()
    val supplierAttributes = SupplierAdapter.fromJson(reader, customScalarAdapters)
    // This check runs only after SupplierAdapter has finished, so a missing __typename fails once
    // the whole object is consumed.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return Supplier4(__typename, supplierAttributes)
  }
}

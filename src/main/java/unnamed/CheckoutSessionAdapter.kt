/*
 * Converts checkout session attributes between Apollo JSON and CheckoutSessionAttributes. fromJson
 * reads the fields in any order by matching names against RESPONSE_NAMES. It then requires
 * checkoutSessionRef, createdAt and updatedAt before building the object, while items is optional.
 * toJson writes all four fields in list order, formats both timestamps with one ISO offset
 * formatter, and writes items through a nullable list adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

public object CheckoutSessionAdapter : Adapter<CheckoutSessionAttributes> {
    /**
     * selectName returns an index into this list, so the order here decides which when branch in
     * fromJson handles each name.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
            "checkoutSessionRef", 
            "createdAt", 
            "updatedAt", 
            "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSessionAttributes {
        var checkoutSessionRef: String? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var items: List<CheckoutSessionItem3>? = null
        while (true) {
            // Any index outside 0 to 3 ends the loop, and reading moves on to the required-field
            // checks.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null becomes an empty string, so a null checkoutSessionRef yields ""
                    // and passes the check below; only an absent key fails it.
                    checkoutSessionRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                }
                1 -> {
                    createdAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    updatedAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    // Items may be absent or null, and CheckoutSessionItemAdapter reads each
                    // element of the list.
                    items = CheckoutSessionItemAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The three required fields are checked in this order, so when several are missing, the
        // first one is the field reported.
        if (checkoutSessionRef == null) {
            missingField(reader, "checkoutSessionRef")
            throw NullPointerException()
        }
        if (createdAt == null) {
            missingField(reader, "createdAt")
            throw NullPointerException()
        }
        if (updatedAt == null) {
            missingField(reader, "updatedAt")
            throw NullPointerException()
        }
        return CheckoutSessionAttributes(
            checkoutSessionRef,
            createdAt,
            updatedAt,
            items
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: CheckoutSessionAttributes) {
        writer.name("checkoutSessionRef")
        writer.value(value.checkoutSessionRef)
        writer.name("createdAt")
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.createdAt, "value", formatter))
        writer.name("updatedAt")
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.updatedAt, "value", formatter))
        writer.name("items")
        CheckoutSessionItemAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}

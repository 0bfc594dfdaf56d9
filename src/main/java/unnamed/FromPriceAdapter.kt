/*
 * Apollo adapter for PricingInfo8, an object with the single field fromPrice. fromJson reads names
 * until one is not in RESPONSE_NAMES, delegating the nested object to TypenameAwareAdapter4. A
 * missing fromPrice is an error, and toJson writes the field unconditionally.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FromPriceAdapter : Adapter<PricingInfo8> {
    val RESPONSE_NAMES = listOf("fromPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo8 {
        var fromPrice: FromPrice? = null
        // The loop stops at the first name whose selectName index is not 0; the end of the object
        // ends it as well.
        whileLoop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) wraps TypenameAwareAdapter4 so that the nested object is read as a
                // buffered whole.
                0 -> fromPrice = TypenameAwareAdapter4.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }
        // missingField builds the exception for the reader's current position, so an object
        // without fromPrice fails here instead of yielding a null price.
        return PricingInfo8(fromPrice = fromPrice ?: throw missingField(reader, "fromPrice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo8) {
        writer.name("fromPrice")
        TypenameAwareAdapter4.obj(true).toJson(writer, customScalarAdapters, value.fromPrice)
    }
}

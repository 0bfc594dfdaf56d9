/*
 * Converts AmendBookingOptionQuotationData to and from Apollo JSON. The single field,
 * amendBookingOptionQuotation, is delegated to TourGradeQuotationAdapter wrapped with obj(false)
 * and nullable(), so a null quotation is written and read as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object AmendBookingOptionQuotationAdapter : Adapter<AmendBookingOptionQuotationData> {
    
    /**
     * selectName returns the index into this list, so 0 means the name matched
     * "amendBookingOptionQuotation".
     */
    val operationNames: List<String> = listOf("amendBookingOptionQuotation")
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmendBookingOptionQuotationData) {
        writer.name("amendBookingOptionQuotation")
        TourGradeQuotationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.amendBookingOptionQuotation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingOptionQuotationData {
        var amendBookingOptionQuotation: TourGradeQuotation? = null
        // The loop stops at the first name outside the list or at the end of the object; if the
        // key never appears, the field stays null.
        while (reader.selectName(operationNames) == 0) {
            amendBookingOptionQuotation = TourGradeQuotationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as TourGradeQuotation?
        }
        return AmendBookingOptionQuotationData(amendBookingOptionQuotation)
    }
}

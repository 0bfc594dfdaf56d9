package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CustomerCancelBookingAdapter : Adapter<CustomerCancelBookingData> {
    public val OPERATION_NAMES: List<String> = listOf("customerCancelBooking")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerCancelBookingData
    ): Unit {
        writer.name("customerCancelBooking")
        // The nullable wrapper lets a null customerCancelBooking be written out.
        SuccessAdapter.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.customerCancelBooking)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomerCancelBookingData {
        var customerCancelBooking: SuccessResponse? = null
        // Reads fields until selectName returns anything but 0. If the field never appears,
        // customerCancelBooking stays null.
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 ->
                    customerCancelBooking =
                            SuccessAdapter.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                else -> break
            }
        }
        return CustomerCancelBookingData(customerCancelBooking)
    }
}

package unnamed

public object CustomerCancelBookingAdapter : ResponseAdapter2<CustomerCancelBookingData> {
    public val OPERATION_NAMES: List<String> = listOf("customerCancelBooking")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: CustomerCancelBookingData
    ): Unit {
        writer.name("customerCancelBooking")
        // The nullable wrapper lets a null customerCancelBooking be written out.
        Adapters2.nullable(Adapters2.obj(SuccessAdapter, false)).write(writer,
                customScalarAdapters, value.customerCancelBooking)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            CustomerCancelBookingData {
        var customerCancelBooking: Success? = null
        // Reads fields until selectName returns anything but 0. If the field never appears,
        // customerCancelBooking stays null.
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 ->
                    customerCancelBooking =
                            Adapters2.nullable(Adapters2.obj(SuccessAdapter, false)).read(reader,
                            customScalarAdapters)
                else -> break
            }
        }
        return CustomerCancelBookingData(customerCancelBooking)
    }
}

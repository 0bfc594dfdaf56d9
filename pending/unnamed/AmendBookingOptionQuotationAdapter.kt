package unnamed

import kotlin.collections.listOf

object AmendBookingOptionQuotationAdapter : mc<AmendBookingOptionQuotationData> {
    
    val operationNames: List<String> = listOf("amendBookingOptionQuotation")
    
    override fun q(writer: qda, customScalarAdapters: el5, value: AmendBookingOptionQuotationData) {
        writer.p("amendBookingOptionQuotation")
        wc.b(wc.c(TourGradeQuotationAdapter, false)).toJson(writer, customScalarAdapters, value.amendBookingOptionQuotation)
    }

    override fun r(reader: pca, customScalarAdapters: el5): AmendBookingOptionQuotationData {
        var amendBookingOptionQuotation: TourGradeQuotation? = null
        // Reading stops at the first name not matching index 0; a missing field leaves the result
        // null.
        while (reader.A(operationNames) == 0) {
            // A repeated field overwrites the earlier one, so the last value wins.
            amendBookingOptionQuotation = wc.b(wc.c(TourGradeQuotationAdapter, false)).fromJson(reader, customScalarAdapters) as TourGradeQuotation?
        }
        return AmendBookingOptionQuotationData(amendBookingOptionQuotation)
    }
}

package unnamed

import com.apollographql.apollo.api.Query

/** The data of the amend-booking-option quotation query: the chosen tour grade's quotation, if any. */
data class AmendBookingOptionQuotationData(
    val amendBookingOptionQuotation: TourGradeQuotation?,
) : Query.Data

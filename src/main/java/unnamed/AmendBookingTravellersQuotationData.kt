package unnamed

import com.apollographql.apollo.api.Query

/** The data of the traveller amendment quotation query: the quotation or the error it gave, if any. */
data class AmendBookingTravellersQuotationData(
    val amendBookingTravellersQuotation: AmendBookingTravellersResult?,
) : Query.Data

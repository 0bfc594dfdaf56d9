package unnamed

/** The quotation adapters name the tour grade quotation and its price change these ways. */
typealias TourGradeQuotation = AmendBookingOptionQuotation
typealias PriceChange2 = Quotation

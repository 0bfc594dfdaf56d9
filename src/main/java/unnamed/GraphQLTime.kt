package unnamed

/** SelectionSets' name for the Time scalar (startTime): TimeTypes. */
typealias GraphQLTime = TimeTypes

/** SelectionSets' name for the TourOptionPriceDifference object type. */
typealias GraphQLTourOptionPriceDifference = TourOptionPriceDifferenceType

/** SelectionSets' name for the AmendmentQuotation object type. */
typealias GraphQLAmendmentQuotation = AmendmentQuotations

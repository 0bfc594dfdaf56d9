/*
 * Input data holding the one required age band for adding a traveller.
 */
package unnamed

data class AddTravellerQuotationInput(
    val ageBand: AgeBand3,
)

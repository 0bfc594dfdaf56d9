/*
 * Wraps CompaniesWrapper; toString prints Data(companies=...), not the class name.
 */
package unnamed

data class CompaniesHolder(val companies: CompaniesWrapper) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(companies=$companies)"
}

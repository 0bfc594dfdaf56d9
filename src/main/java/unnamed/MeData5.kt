/*
 * Response data holding an optional profile, which toString prints under the label Data.
 */
package unnamed

data class MeData5(
    val me: MeProfile?,
) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(me=$me)"
}

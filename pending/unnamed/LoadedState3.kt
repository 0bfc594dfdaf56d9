/*
 * View state holding loaded booking details, printed as Loaded(viewData=...).
 */
package unnamed

data class LoadedState3(
    @JvmField val viewData: BookingDetails,
) : ViewStateBase() {
    override fun toString(): String = "Loaded(viewData=$viewData)"
}

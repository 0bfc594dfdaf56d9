/*
 * Turns a one-argument callback into a no-argument function by fixing, for each integer kind, the
 * value the callback receives. Several kinds pass the same value. Any kind outside 0 to 28,
 * including a negative one, falls to the typography showcase item.
 */
package unnamed

class CallbackInvoker2(
    val kind: Int,
    val callback: (Any?) -> Unit
) : () -> Unit {

    /**
     * The argument is built on every call, so kinds 6 and 7 pass a new PickerMode each time the
     * function runs.
     */
    override fun invoke() {
        when (kind) {
            0 -> callback(null)
            1 -> callback(true)
            2 -> callback(false)
            3 -> callback(true)
            4 -> callback("")
            5 -> callback("")
            6 -> callback(PickerMode(1))
            7 -> callback(PickerMode(0))
            8 -> callback(AnalyticsCta.ONBOARDING_DESTINATION_SEARCHBAR)
            9 -> callback(ManageOption.EDIT)
            10 -> callback(ManageOption.DELETE)
            11 -> callback(false)
            12 -> callback(null)
            13 -> callback(LeaveConfirmationAction.Leave)
            14 -> callback(LeaveConfirmationAction.Leave)
            15 -> callback(LeaveConfirmationAction.CancelLeave)
            16 -> callback(LeaveConfirmationAction.Back)
            17 -> callback(null)
            18 -> callback(null)
            19 -> callback(BookingAction.CANCEL_BOOKING)
            20 -> callback(false)
            21 -> callback(true)
            22 -> callback(ActivityDateTimeOption.ACTIVITY_DATE_TIME_OPTION)
            23 -> callback(MeetingPickupPointTag.instance)
            24 -> callback(FeedItemType.ITINERARY)
            // Kind 25 calls checkStringCompanion first, so the callback runs only if that call
            // returns normally.
            25 -> {
                String.checkStringCompanion()
                callback("")
            }
            26 -> callback(null)
            27 -> callback(ShowcaseItem.COMPONENT_GROUPS)
            28 -> callback(ShowcaseItem.COLOR_GROUPS)
            else -> callback(ShowcaseItem.TYPOGRAPHY_GROUPS)
        }
    }
}

/*
 * One function object whose behaviour is fixed by caseIndex at construction. Depending on the
 * case, it returns an ID field from a request, draws content, sets a semantics role, rebuilds a
 * CalendarState from a saved list, or returns a string length. Cases with side effects return
 * Unit. Indices listed as pending throw IllegalStateException through error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.sqlite.SQLiteConnection
import com.google.android.gms.maps.model.CameraPosition
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.VisibleItemState
import com.kizitonwose.calendar.core.OutDateStyle
import com.velvizo.android.viatorwebbridge.BridgeData
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.CheckoutLoadedData
import com.velvizo.android.viatorwebbridge.CheckoutSuccessData
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import java.time.DayOfWeek
import java.time.YearMonth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.material3.SheetValue

class MultiCaseFunction(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Input is cast without checking it against caseIndex, so a mismatched input
                // throws ClassCastException.
                return (input as BookingRequestNew).bookingId
            }

            1 -> {
                return (input as BookingTicketsRequest).bookingId
            }

            // Draws the wrapped content unchanged and returns Unit.
            2 -> {
                (input as ContentDrawScope).drawContent()
                return Unit
            }

            // Cases no caller creates, whose names the tree lacks, wait in MultiCaseFunctionPending.kt.
            3, 4, 5, 8, 9, 10, 11, 12, 15, 17, 21, 22, 23, 24, 25, 26, 28 -> error("MultiCaseFunction case $caseIndex is in MultiCaseFunctionPending.kt")

            6 -> {
                // Only checks the scope type and places nothing. Case 7 behaves identically.
                input as Placeable.PlacementScope
                return Unit
            }

            7 -> {
                input as Placeable.PlacementScope
                return Unit
            }

            // Cases 13 and 14 both call setRole(0) and behave identically.
            13 -> {
                (input as SemanticsScope).setRole(0)
                return Unit
            }

            14 -> {
                (input as SemanticsScope).setRole(0)
                return Unit
            }

            16 -> {
                // The list order must match the order used when saving: start month, end month,
                // first visible month, first weekday, out-date style, then the scroll index and
                // offset.
                val listSave = input as List<*>
                // A list saved with seven items restores a state whose VisibleItemState comes from
                // items 5 and 6. A shorter list throws IndexOutOfBoundsException.
                return CalendarState(
                    startMonth = listSave[0] as YearMonth,
                    endMonth = listSave[1] as YearMonth,
                    firstVisibleMonth = listSave[2] as YearMonth,
                    firstDayOfWeek = listSave[3] as DayOfWeek,
                    outDateStyle = listSave[4] as OutDateStyle,
                    visibleItemState = VisibleItemState(listSave[5] as Int, listSave[6] as Int)
                )
            }

            19 -> {
                return (input as CancelBookingDetailsRequest).itineraryItemId
            }

            20 -> {
                return (input as CancelBookingRequest).itineraryItemId
            }

            27 -> {
                // Returns the length of the method's value string, for example 3 for a value of
                // "GET".
                return (input as HttpMethod2).value.length
            }

            else -> {
                // Fallback for 18 and any index outside 0..28: input must be a String, and the
                // result is Unit.
                input as String
                return Unit
            }
        }
    }
}

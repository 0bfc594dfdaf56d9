/*
 * Renders one kind of booking drawer as a composable lambda with a CardScope receiver. The id
 * fixed at construction chooses which drawer composable is called. The itinerary is cast to that
 * drawer's data type, and the shared modifier and composer are passed through with zero flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * id 0 is the info drawer, 1 inclusions, 2 action, 3 cancellation policy, 4 contact support and 5
 * multiple CS numbers. Any other id gives the edit-booking drawer. The itinerary must match the
 * chosen data type, or the cast throws ClassCastException.
 */
internal class ChatComposableLambda (
    val itinerary: DrawerData, val modifier: Modifier, val id: Int
)  : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(scope: CardScope, composer: Composer, intValue: Int)
    {
        // Skips the whole group only when the masked bits equal 16 and the composer allows
        // skipping. For example, intValue 16 masks to 16 and may skip, while 17 masks to 17 and
        // always composes.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (id) {
            0 -> {
                AnalyticsTracker2.InfoDrawer(
                    infoDrawer = itinerary as InfoDrawerData,
                    modifier = modifier,
                    composer = composer,
                    flags = 0
                )
            }
            1 -> {
                VelvizoComposeHelpers.InclusionsDrawer(inclusionsDrawerData = itinerary as InclusionsDrawerData,modifier = modifier, composer = composer, flags = 0, )
            }
            2 -> {
                val actionDrawerData : ActionDrawerData = itinerary as ActionDrawerData

                val uiTextCompanion = UiText

                BookingComposables2.ActionDrawer(actionDrawerData = actionDrawerData, modifier = modifier, composer = composer, flags = 0, )
            }
            3 -> {
                BookingUiHelpers.CancellationPolicyDrawer(cancellationPolicyData = itinerary as CancellationPolicyData, modifier = modifier, composer = composer, flags = 0)
            }
            4 -> {
                UiHelpers2.ContactSupportDrawer(contactSupportData = itinerary as ContactSupportData, modifier = modifier, composer = composer, flags = 0, )
            }
            5 -> {
                BookingUiUtils2.MultipleCsNumbersDrawer(multipleCsNumbersData = itinerary as MultipleCsNumbersData, modifier = modifier,composer = composer, flags = 0, )
            }
            else -> {
                // This branch catches every id outside 0 to 5, negative ids included.
                BookingUiUtils2.EditBookingDrawer(editBookingData = itinerary as EditBookingData, modifier = modifier, composer = composer, flags = 0, )
            }

        }
    }

}

/*
 * Turns a fixed selector into events sent on the view model's event channel. emit() picks one
 * branch from the selector. Most branches read the view model's booking details and wrap their
 * fields into a single navigation event, using empty strings for absent details or fields.
 * Selector 1 instead collects a loading flow and can send several events.
 */
package unnamed

import java.time.ZoneId
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class BookingStateEmitter(private val viewModel: BookingViewModel, private val selector: Int) {
    suspend fun emit() {
        // Mapping: 0 started, 1 load details, 2 date, 3 email, 4 hometown, 5 name; any other
        // value, negatives included, goes to the address event.
        when (selector) {
            0 -> emitBookingSubmissionStarted()
            1 -> observeDetailsUpdate()
            2 -> emitBookingDetailsToNavigateToDateUpdate()
            3 -> emitBookingDetailsToNavigateToEmailUpdate()
            4 -> emitBookingDetailsToNavigateToHomeTownUpdate()
            5 -> emitBookingDetailsToNavigateToNameUpdate()
            else -> emitBookingDetailsToNavigateToAddressUpdate()
        }
    }

    private suspend fun emitBookingSubmissionStarted() = viewModel.eventChannel.send(BookingEvent.Started)

    private suspend fun emitBookingDetailsToNavigateToNameUpdate() {
        // bookingDetails() is called again for each field, so the two names come from separate
        // calls; a null result or null field yields "".
        viewModel.eventChannel.send(
            NavigateToNameUpdate(
                firstName = viewModel.bookingDetails()?.firstName?.toString() ?: "",
                lastName = viewModel.bookingDetails()?.lastName?.toString() ?: ""
            )
        )
    }

    private suspend fun emitBookingDetailsToNavigateToEmailUpdate() {
        viewModel.eventChannel.send(
            NavigateToEmailUpdate(
                email = viewModel.bookingDetails()?.email?.toString() ?: ""
            )
        )
    }

    private suspend fun emitBookingDetailsToNavigateToAddressUpdate() {
        viewModel.eventChannel.send(
            NavigateToAddressUpdate(
                addressLine1 = viewModel.bookingDetails()?.addressLine1?.toString() ?: "",
                addressLine2 = viewModel.bookingDetails()?.addressLine2?.toString() ?: "",
                postcode = viewModel.bookingDetails()?.postcode?.toString() ?: ""
            )
        )
    }

    private suspend fun emitBookingDetailsToNavigateToDateUpdate() {
        // Formats with the pattern "MMM d yyyy" in the device's default zone; a missing details
        // object or date gives an empty dob.
        val date = viewModel.bookingDetails()?.date?.let {
            DateFormatter.formatBestPatternInZone(
                instant = it,
                pattern = "MMM d yyyy",
                zoneId = ZoneId.systemDefault()
            )
        }
        viewModel.eventChannel.send(
            NavigateToDateUpdate(dob = date?.toString() ?: "")
        )
    }

    private suspend fun emitBookingDetailsToNavigateToHomeTownUpdate() {
        viewModel.eventChannel.send(
            NavigateToHometownUpdate(hometown = viewModel.bookingDetails()?.hometown?.toString() ?: "")
        )
    }

    private suspend fun observeDetailsUpdate() {
        // Loads from the network only, with the disk cache off. flowOn moves the upstream loading
        // onto the default dispatcher. catch turns an upstream failure into SubmissionFailure and
        // ends the flow, but it does not catch exceptions thrown by sends inside collect.
        viewModel.loader.load(
            LoadRequest(
                networkEnabled = true,
                diskCacheEnabled = false,
                singleCache = false
            )
        )
            .flowOn(viewModel.dispatcherProvider.default())
            .catch { viewModel.eventChannel.send(BookingEvent.SubmissionFailure) }
            .collect {
                // Only a Completed emission maps to DetailsLoadingSuccessful; every other emission
                // resends Started.
                when (it) {
                    is Completed -> viewModel.eventChannel.send(BookingEvent.DetailsLoadingSuccessful)
                    else -> viewModel.eventChannel.send(BookingEvent.Started)
                }
            }
    }
}

/*
 * Prefetches one booking in the background for a logged-in user, with a BookingRepoOld that the
 * worker builds itself. doWork checks the session and the booking id from the input data. It then
 * collects three combined flows on coroutineHelper.io: the booking, the bookings for the product,
 * and the departure details. Each booking that arrives is passed to getBookingImage, which starts
 * an image fetch when a URL is present. The combined values are discarded. Errors inside each flow
 * are logged by withLabel and absorbed rather than failing the work.
 */
package com.velvizo.android.booking.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import unnamed.BookingRepoOld
import unnamed.ComposeHelpers
import unnamed.DispatchersProvider
import unnamed.ImageDispatcher
import unnamed.ImageFetchCallback
import unnamed.LoginUseCase
import unnamed.Marker2
import dagger.hilt.android.EntryPointAccessors
import unnamed.logThrowableError
import unnamed.logDebug
import unnamed.imageUrl

class PrefetchBookingWorkerOld(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val bookingRepository: BookingRepoOld
    private val userSession: LoginUseCase
    private val coroutineHelper: DispatchersProvider

    init {
        // The repository is constructed here from three dependencies of the entry point, so each
        // worker instance gets its own BookingRepoOld.
        val component = EntryPointAccessors.fromApplication(context, Marker2::class.java)
        bookingRepository =
            BookingRepoOld(
                bookingsConnection = component.bookingsConnection(),
                authService = component.authService(),
                assignmentsRepository = component.assignmentsRepository(),
            )
        userSession = component.loginUseCase()
        coroutineHelper = DispatchersProvider()
    }

    override suspend fun doWork(): Result =
        try {
            // A failed login check or a missing booking id throws IllegalStateException, which the
            // catch below turns into Result.failure.
            check(userSession.isLoggedIn()) { "User is not logged in" }
            val bookingId = checkNotNull(inputData.getString(Companion.BOOKING_ID)) { "Booking id is null" }

            // flowOn runs the repository calls and image requests upstream on coroutineHelper.io,
            // and collect suspends until the combined flow completes.
            prefetchBookingDetails(bookingId).flowOn(coroutineHelper.io).collect()
            Result.success()
        } catch (T: Throwable) {
            logThrowableError("PrefetchBookingWorkerOld", T)
            Result.failure()
        }

    // Returns the number of images queued for prefetching
    fun getBookingImage(
        imageUrl: String?,
    ): Int {
        // Example: a null URL makes no loader call and gives 0, while any non-null URL is handed
        // once to ImageDispatcher with a callback built from the same URL and gives 1.
        if (imageUrl == null) {
            return 0
        }
        imageUrl.let { unNullUrl ->
            ImageDispatcher.get().load(unNullUrl).fetch(
                ImageFetchCallback(imageUrl),
            )
            return 1
        }
    }

    private fun prefetchBookingDetails(bookingId: String): Flow<*> {
        logDebug(
            message = run {
                "Prefetching: booking-id: $bookingId"
            },
            tag = "PrefetchBookingWorkerOld"
        )
        val bookingDetails =
            bookingRepository
                .getBooking(bookingId)
                .onEach { booking -> getBookingImage(booking.imageUrl) }
                .withLabel("booking-$bookingId")

        val bookingTickets =
            bookingRepository
                .getBookingsForProduct(bookingId)
                .withLabel("booking-tickets-$bookingId")

        val bookingTravellersDetails = bookingRepository.getBookingDepartureDetails(bookingId).withLabel("booking-departure-details-$bookingId")
        // combine collects the three flows concurrently, and this catch logs, under the booking
        // id, only failures that the per-request catches did not absorb.
        return combine(bookingDetails, bookingTickets, bookingTravellersDetails, ::Triple)
            .catch { cause -> logThrowableError(bookingId, cause) }
    }

    // Passes the values through and logs failures of the labelled request without failing the whole prefetch
    private fun <T> Flow<T>.withLabel(label: String): Flow<T> =
        map { value ->
            logDebug(message = label, tag = "PrefetchBookingWorkerOld")
            value
        }.catch { cause ->
            logThrowableError(label, cause)
        }

    companion object {
        /**
         * Input data key: whoever enqueues the work must put the booking id here, or doWork fails.
         */
        const val BOOKING_ID = "BOOKING_ID"
        // The scheduler finds its requests by the "BookingPrefetchScheduler." prefix (chosen: not shown in the code).
        const val WORK_TAG = "BookingPrefetchScheduler.PrefetchBookingWorkerOld"
    }
}

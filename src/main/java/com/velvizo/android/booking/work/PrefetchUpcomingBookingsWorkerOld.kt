/*
 * Prefetches upcoming bookings for a logged-in user with a BookingRepoOld that the worker
 * constructs itself. It pages through the upcoming bookings, caches each page, and then loads the
 * full booking for the first entries of each page, one booking at a time. doWork reads an optional
 * limit from the input data and collects the flow on coroutineHelper.io, discarding its values.
 * withLabel logs each page and absorbs errors, so a failing page or booking stops the prefetch
 * with a log entry rather than a failed result.
 */
package com.velvizo.android.booking.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import com.velvizo.android.viatorql.dtos.booking.Booking as BookedItem
import unnamed.BookingRepoOld
import unnamed.BookingsRequest
import unnamed.ComposeHelpers
import unnamed.DispatchersProvider
import unnamed.LoginUseCase
import unnamed.Marker2
import dagger.hilt.android.EntryPointAccessors
import unnamed.logThrowableError
import unnamed.logDebug
import unnamed.productBookingId

class PrefetchUpcomingBookingsWorkerOld(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val bookingRepository: BookingRepoOld
    private val userSession: LoginUseCase
    private val coroutineHelper: DispatchersProvider

    init {
        // WorkManager passes only a context and parameters, so the dependencies for the repository
        // and the login check come from the application-level Hilt entry point.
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
            // A logged-out user throws IllegalStateException here, which the catch below turns
            // into Result.failure.
            check(userSession.isLoggedIn()) { "User is not logged in" }

            // Without a LIMIT entry, the default Int.MAX_VALUE lets take keep every booking of a
            // page.
            val limit = inputData.getInt(Companion.LIMIT, Int.MAX_VALUE)

            prefetchUpcomingBookings(limit).flowOn(coroutineHelper.io).collect()
            Result.success()
        } catch (T: Throwable) {
            logThrowableError("PrefetchUpcomingBookingsWorkerOld", T)
            Result.failure()
        }

    // Prefetches the bookings one after another, each in its own scope
    private suspend fun fetchAllBookingGroups(bookings: List<BookedItem>) {
        // A failed load is rethrown by awaitAll, so the later bookings of this page and all later
        // pages are skipped.
        bookings.map { booking ->
            coroutineScope {
                listOf(
                    async { bookingRepository.getBooking(booking.productBookingId).collect() },
                ).awaitAll()
            }
        }
    }

    private fun prefetchUpcomingBookings(prefetchCount: Int): Flow<*> {
        logDebug(
            message = run {
                "Prefetching: upcoming-bookings: $prefetchCount"
            },
            tag = "PrefetchUpcomingBookingsWorkerOld"
        )

        // The request names only the upcoming status group and passes no booker roles.
        val upcomingBookingsRequest = BookingsRequest(BookingStatusGroup.UPCOMING)

        return bookingRepository
            .getBookingsPages(upcomingBookingsRequest)
            .onEach { bookings -> bookingRepository.cacheBookings(bookings) }
            .map { bookings -> bookings.take(prefetchCount) }
            .onEach { bookings -> fetchAllBookingGroups(bookings) }
            .withLabel("upcoming-bookings")
    }

    // Passes the values through and logs failures of the labelled request without failing the whole prefetch
    private fun <T> Flow<T>.withLabel(label: String): Flow<T> =
        map { value ->
            logDebug(message = label, tag = "PrefetchUpcomingBookingsWorkerOld")
            value
        }.catch { cause ->
            logThrowableError(label, cause)
        }

    companion object {
        /**
         * Input data key for how many bookings of each page get their full details loaded.
         */
        const val LIMIT = "LIMIT"
        // The scheduler finds its requests by the "BookingPrefetchScheduler." prefix (chosen: not shown in the code).
        const val WORK_TAG = "BookingPrefetchScheduler.PrefetchUpcomingBookingsWorkerOld"
    }
}

/*
 * Fetches the logged-in user's upcoming bookings in the background and asks Picasso to cache each
 * booking's product image. doWork checks the session, reads an optional LIMIT, then collects the
 * flow from buildPrefetchFlow on the io dispatcher. Each emitted booking list is trimmed and
 * passed to prefetchBookings. logPrefetch adds logging for each emission and for failures, and any
 * exception turns into Result.failure().
 */
package com.velvizo.android.booking.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import bookings.BookingStatus
import bookings.BookingsQuery
import bookings.Pagination
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.velvizo.android.viatorql.dtos.booking.Booking
import dagger.hilt.android.EntryPointAccessors
import unnamed.DispatcherProvider
import entrypoint.WorkerEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import layout.Orientation
import logging.Logger
import repository.BookingRepository
import resources.AndroidResourceProvider
import session.SessionManager

public class PrefetchUpcomingBookingsOldWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params){
    private val bookingRepository: BookingRepository
    private val sessionManager: SessionManager
    private val bookingCache: DispatcherProvider

    /**
     * This constructor only receives a context and parameters, so the dependencies are pulled from
     * the application's Hilt graph through the entry point.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(context, WorkerEntryPoint::class.java)
        bookingRepository = entryPoint.bookingRepository()
        sessionManager = entryPoint.sessionManager()
        bookingCache = DispatcherProvider()
    }

    // Loads the upcoming bookings of the logged-in user and prefetches their images.
    override suspend fun doWork(): Result = try {
            // Throwing here sends a logged-out session to the catch below, so it is logged and
            // reported as failure.
            if (!sessionManager.isLoggedIn()) {
                throw IllegalStateException("User is not logged in")
            }
            // With no LIMIT key, the Int.MAX_VALUE default lets take() keep every booking; with
            // LIMIT=3, only the first three of each list are kept.
            val prefetchCount =
                inputData.getInt(
                    "LIMIT", MAX_PREFETCH_COUNT
                )
            // collect() runs the flow to completion on the io dispatcher, and success is returned
            // only if it ends without throwing.
            buildPrefetchFlow(prefetchCount).flowOn(bookingCache.io).collect()
        Result.success()
    } catch (e: Throwable) {
        Logger.error("PrefetchUpcomingBookingsWorker", e)
        Result.failure()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buildPrefetchFlow(limitCount: Int): Flow<Unit> =
        "upcoming-bookings".let { query ->
            Logger.log(4,"Prefetching: " + query + ": " + limitCount, "PrefetchUpcomingBookingsWorker")
            bookingRepository.let { repo ->
                // The bool resource selects a horizontal list layout
                val orientation =
                    if ((repo.resourceProvider as AndroidResourceProvider).contextHolder.context.resources.getBoolean(2131034120)) Orientation.HORIZONTAL else Orientation.VERTICAL
                // When a newer response arrives, mapLatest cancels the unfinished conversion of
                // the older one. Null lists and null entries are dropped before trimming.
                val upcomingBookingsFlow = repo.getBookings(BookingsQuery(BookingStatus.UPCOMING,
                    orientation,
                    Pagination(1)))
                    .mapLatest { response -> repo.toBookings(response) }
                upcomingBookingsFlow
                    .filterNotNull()
                    .map { bookings -> bookings.filterNotNull() }
                    .mapLatest { bookings -> bookings.take(limitCount) }
                    .map { bookingList ->
                        prefetchBookings(bookingList)
                    }
            }.let { logPrefetch(it, query) }
        }

    /**
     * A non-null cause means the flow failed or was cancelled; the exception still propagates to
     * the catch in doWork.
     */
    private fun logPrefetch(flow: Flow<Unit>, query: String): Flow<Unit> =
        flow
            .onEach {
                Logger.log(4, "Prefetched: $query", "PrefetchUpcomingBookingsWorker")
            }
            .onCompletion { cause ->
                if (cause != null) {
                    Logger.log(4, "Failed to prefetch: " + query, "PrefetchUpcomingBookingsWorker")
                }
            }

    /**
     * Bookings are handled one at a time, because each coroutineScope waits for its single async
     * before moving on.
     */
    private suspend fun prefetchBookings(bookingList: List<Booking>) {
        bookingList
            .map { booking ->
                coroutineScope {
                    listOf(async { prefetchUrl(booking.productUrl) }).awaitAll()
                }
            }
    }

    /**
     * Returns false only for a null URL. True means a fetch was enqueued, not that it succeeded.
     */
    private fun prefetchUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        Picasso.get().load(url).fetch(object : Callback {
            override fun onSuccess() {
                Logger.log(4, "Prefetched: $url", "PrefetchUpcomingBookingsWorker")
            }

            override fun onError(e: Exception) {
                Logger.error("PrefetchUpcomingBookingsWorker", e)
            }
        })
        return true
    }

    companion object {
        private const val MAX_PREFETCH_COUNT = Int.MAX_VALUE
    }
}

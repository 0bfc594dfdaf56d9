/*
 * Builds the booking history list for Epoxy. Only loaded bookings are shown, newest travel date
 * first, grouped under one header per title and month. Each booking becomes a thumbnail card whose
 * click reports back through the supplied callback.
 */
package com.velvizo.android.booking.ui.history.data

import android.content.Context
import bookingcard.BookingImageFactory
import bookingcard.ImageSize
import bookinglist.BookingListLoaded
import bookinglist.BookingListViewState
import com.airbnb.epoxy.TypedEpoxyController
import dates.formatDate
import epoxymodels.BookingModel_
import epoxymodels.HeaderModel_
import headeritem.HeaderItemData

class BookingHistoryEpoxyController(
    private val context: Context,
    private val onBookingClicked: (String) -> Unit
) : TypedEpoxyController<BookingListViewState>() {
    override fun buildModels(data: BookingListViewState) {
        data.items
            .filterIsInstance<BookingListLoaded>()
            .sortedByDescending { it.travelDate }
            .groupBy {
                it.title to formatDate(it.travelDate, "MMM yyyy", it.zoneId)
            }
            .entries.forEach { (date, bookings) ->
                val headerItemData = HeaderItemData(date.first.orEmpty(), date.second)
                // The id joins the title (null becomes empty) with the month label, so it stays
                // stable across rebuilds.
                HeaderModel_()
                    .id("${date.first.orEmpty()}:${date.second}")
                    .itemData(headerItemData)
                    .addTo(this)

                // Models are keyed by booking id, so ids must be unique across the whole list.
                bookings.forEach { booking ->
                    BookingModel_()
                        .id(booking.id)
                        .image(
                            BookingImageFactory.create(
                                booking,
                                context.resources,
                                ImageSize.THUMBNAIL,
                                onBookingClicked
                            )
                        )
                        .addTo(this)
                }
            }
    }
}

/*
 * Round-trips one fully built booking summary through an Android Parcel under Robolectric and
 * through JSON. It then checks that JSON with the status key removed is refused. Each trip is
 * judged by equality with the original, so the summary and its nested travel info and photo must
 * compare by value.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's summary (the upcoming-booking takeover and the bookings list): kept in saved state and read from JSON. */
@RunWith(RobolectricTestRunner::class)
class BookingSummaryTest {

    /**
     * The travel info mixes null fields, empty lists, set and unset flags and a text value, so
     * each kind of value crosses both the parcel and JSON paths.
     */
    private val summary = BookingSummary("BR-123",
        BookingTravelInfo(OffsetDateTime.parse("2026-12-24T10:00:00+01:00"), ZoneId.of("Europe/Rome"), null, null, null,
            emptyList(), emptyList(), canUseAnyStartPoint = true, pickupLocationAvailable = false, pickupLocationSelected = false,
            displayDateOnly = false, stashedStartPointRawText = "Piazza Navona"),
        "Vatican Museums tour", "5678P1",
        Media.Photo(Media.Source.SUPPLIER, listOf(Media.PhotoSize("https://img.example/v.jpg", 480, 320))), BookingStatus.CONFIRMED)

    @Test
    fun theSummaryComesBackFromAParcelWithItsTravelInfoPhotoAndStatus() {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(summary, 0)
            // Rewinds the parcel so the read starts at the data just written; without it the read
            // would begin after the end of what was written.
            parcel.setDataPosition(0)
            assertEquals(summary, parcel.readParcelable<Parcelable>(BookingSummary::class.java.classLoader))
        } finally {
            // Recycling in finally returns the parcel to the pool even when the assertion fails.
            parcel.recycle()
        }
    }

    @Test
    fun theSummaryComesBackFromJsonAndOneWithoutItsStatusIsRefused() {
        val json = Json.encodeToString(BookingSummary.serializer(), summary)
        assertEquals(summary, Json.decodeFromString(BookingSummary.serializer(), json))
        assertThrows(MissingFieldException::class.java) {
            // The status is the last property, so its key follows another and is removed with its
            // leading comma, which leaves valid JSON.
            Json.decodeFromString(BookingSummary.serializer(), json.replace(""","status":"CONFIRMED"""", ""))
        }
    }
}

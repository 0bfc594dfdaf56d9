/*
 * Decodes and re-encodes DTOs with a default Json instance: available dates with a nullable Money
 * price, and bundled deep-link entries. Each test pairs a valid sample with one that must be
 * refused. Together they show which fields are required and which date format is accepted.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.AvailableDateOption
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import java.time.LocalDate
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The app's kotlinx.serialization DTOs read the backend's and the bundled config's JSON. */
class DtoSerializersTest {

    @Test
    fun availableDatesReadIsoDatesWithOptionalPrices() {
        val json = """{"options":[{"date":"2026-12-24","price":{"amount":49.0,"currency":"EUR"}},{"date":"2026-12-25","price":null}]}"""
        val response = Json.decodeFromString(FetchAvailableDatesResponse.serializer(), json)
        assertEquals(FetchAvailableDatesResponse(listOf(
            AvailableDateOption(LocalDate.of(2026, 12, 24), Money(49.0, "EUR")),
            AvailableDateOption(LocalDate.of(2026, 12, 25), null))), response)
        // The round trip compares objects, not strings, so field order and number formatting in
        // the encoded JSON do not matter here.
        assertEquals(response, Json.decodeFromString(FetchAvailableDatesResponse.serializer(),
            Json.encodeToString(FetchAvailableDatesResponse.serializer(), response)))
    }

    @Test
    fun availableDateInAnotherFormatIsRefused() {
        // Dates must be ISO yyyy-MM-dd. A day/month/year string fails in the date parser with
        // DateTimeParseException, not with a serialization exception.
        assertThrows(java.time.format.DateTimeParseException::class.java) {
            Json.decodeFromString(FetchAvailableDatesResponse.serializer(), """{"options":[{"date":"24/12/2026","price":null}]}""")
        }
    }

    @Test
    fun bundledDeepLinkNeedsPatternScreenAndAuthButNotAFlag() {
        val links = Json.decodeFromString(ListSerializer(BundledDeepLink.serializer()),
            """[{"pattern":"^/tours/.+","screen":"ProductDetails","authRequired":false},
               {"pattern":"^/account/bookings","screen":"Bookings","authRequired":true,"featureFlag":"bookings"}]""")
        // The first entry has no featureFlag key and is expected to equal a BundledDeepLink built
        // without that argument.
        assertEquals(listOf(BundledDeepLink("^/tours/.+", "ProductDetails", false),
            BundledDeepLink("^/account/bookings", "Bookings", true, "bookings")), links)
        assertThrows(MissingFieldException::class.java) {
            // Leaving out authRequired makes decoding fail with MissingFieldException.
            Json.decodeFromString(BundledDeepLink.serializer(), """{"pattern":"^/x","screen":"Home"}""")
        }
    }
}

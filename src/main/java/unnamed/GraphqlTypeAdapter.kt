/*
 * Converts a set of GraphQL input objects and enums to and from JSON for Apollo, using one class
 * whose integer adapterType picks the branch in both toJson and fromJson. Enum codes write their
 * rawValue and read it back, while input-object codes only write and throw when read. Object
 * branches emit bare name/value pairs, so the enclosing object is opened by the caller, and
 * optional fields that are not Optional.Present are skipped. The same class also turns a lat/lng
 * bounding box and a view size into a map zoom level, and fetches the Firebase Messaging token.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.work.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await as awaitTask
import com.velvizo.android.common.maps.LatLng
import unnamed.ProductListMapViewBoxInput as MapViewBoxInput
import unnamed.AmendBookingOptionsInput as ItineraryItemInput
import unnamed.SearchDateRangeInput as SearchDateRange
import unnamed.MultiRoleHandler2 as DateScalarAdapter
import unnamed.TravellerAnswerInput as QuestionAnswerInput
import unnamed.Reason as TypeCode
import unnamed.BarcodeFormat as ImageType
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.log2

/**
 * The value arrives as Any and is cast inside each branch, so a value of the wrong class for the
 * code fails with ClassCastException.
 */
open class GraphqlTypeAdapter(val adapterType: Int) :
    Adapter<Any> {

    companion object {

        @JvmField
        var sharedInstance: GraphqlTypeAdapter? = null

        @JvmField
        val itineraryItemIdAdapter = GraphqlTypeAdapter(1)

        @JvmField
        val enumAdapter = GraphqlTypeAdapter(2)

        @JvmField
        val dateAdapter = GraphqlTypeAdapter(3)

        @JvmField
        val destinationAdapter = GraphqlTypeAdapter(4)

        @JvmField
        val voidAdapter = GraphqlTypeAdapter(5)

        @JvmField
        val roomAdapter = GraphqlTypeAdapter(7)

        // WorkManager's two operation states (Operation.SUCCESS, Operation.IN_PROGRESS), whose merged copy was RequestStatus.
        @JvmField
        val trueFilter = Operation.SUCCESS

        @JvmField
        val falseFilter = Operation.IN_PROGRESS

        @JvmField
        val boundsAdapter = GraphqlTypeAdapter(9)

        @JvmField
        val mapAdapter = GraphqlTypeAdapter(10)

        @JvmField
        val enumAdapterTwo = GraphqlTypeAdapter(11)

        @JvmField
        val questionAdapter = GraphqlTypeAdapter(12)

        @JvmField
        val dateRangeAdapter = GraphqlTypeAdapter(13)

        @JvmField
        val countAdapter = GraphqlTypeAdapter(14)

        @JvmField
        val rawEnumAdapter = GraphqlTypeAdapter(15)

        @JvmField
        val unitAdapter = GraphqlTypeAdapter(16)

        @JvmField
        val fallbackAdapter = GraphqlTypeAdapter(17)

        // -- Mercator projection helpers --

        @JvmStatic
        fun latToMercatorY(lat: Double): Double {
            // Computes atanh(sin(lat)), the Mercator y, then halves it; the clamp keeps poles
            // finite: at lat 90 the ratio divides by zero, becomes infinity, is clamped to π and
            // returns π/2, while lat 0 returns 0.
            val sin = Math.sin(Math.toRadians(lat))
            return (Math.log((1 + sin) / (1 - sin)) / 2.0).coerceIn(-Math.PI, Math.PI) / 2
        }

        /**
         * Each axis's zoom is log2 of the view's pixels over (density·256), divided by the box's
         * share of the world span; the smaller zoom is kept so that both axes fit.
         */
        @JvmStatic
        fun zoomForBounds(adapter: GraphqlTypeAdapter, bounds: MapBounds, density: Float, width: Int, height: Int): Float {
            val ne = bounds.northEast
            val sw = bounds.southWest
            val latRadiusInRadians = (latToMercatorY(ne.latitude) - latToMercatorY(sw.latitude)) / Math.PI
            val lngWidth = ne.longitude - sw.longitude
            // A negative width means the box crosses the antimeridian: sw 170 and ne -170 give
            // -340, plus 360 is 20 degrees, or about 0.0556 of the world.
            val lngRadiusInDegrees = (if (lngWidth < 0.0) lngWidth + 360 else lngWidth) / 360
            val scale = density * 256.0
            // Ratios below 1 are raised to 1, so no zoom is negative; a zero latitude span divides
            // to infinity and stops limiting. With width 1080, density 2 and the span above,
            // 1080/512/0.0556 ≈ 38 gives a longitude zoom of about 5.25.
            val latZoom = log2((height / scale / latRadiusInRadians).coerceAtLeast(1.0))
            val lngZoom = log2((width / scale / lngRadiusInDegrees).coerceAtLeast(1.0))
            val finalZoom = Math.min(latZoom, lngZoom)
            // Both zooms are at least 0, so the else branch runs only when the smaller one is
            // exactly 0; the cap of 21 also catches an infinite zoom when both spans are zero.
            return (if (finalZoom > 0.0) finalZoom.coerceAtMost(21.0)
            else Math.max(latZoom, lngZoom).coerceAtMost(21.0)).toFloat()
        }
    }

    /**
     * Fields are written in the order shown. A field not wrapped in Optional.Present is left out
     * entirely rather than written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (adapterType) {
            // No writer.name call for travelDate appears here: that key name is handed to the
            // helper along with the id, and only the date value, formatted as ISO_LOCAL_DATE, is
            // written after it.
            1 -> {
                val value = value as ItineraryItemInput
                writer.name("itineraryItemId")
                val itineraryItemId = value.itineraryItemId
                WriterHelpers.writeStringThenName(itineraryItemId, "value", writer, itineraryItemId, "travelDate")
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val travelDate = value.travelDate
                writer.value(WriterHelpers.formatDate(customScalarAdapters, "customScalarAdapters", travelDate, "value", formatter))
            }

            // Enum codes 2, 3, 11 and 15 write just the raw string with no key, since the field
            // name is written by the caller.
            2 -> {
                val value = value as PaymentMethod2
                writer.value(value.rawValue)
            }

            3 -> {
                val value = value as AgeBand4
                writer.value(value.rawValue)
            }

            // Keys come out as destinationId, featureFlags, deviceLocation, even though
            // deviceLocation is read earlier.
            5 -> {
                val value = value as ExploreGeoInput
                writer.name("destinationId")
                val destinationId = value.destinationId
                val deviceLocation = value.deviceLocation
                writer.value(destinationId)
                val featureFlags = value.featureFlags
                // Optional inputs are written only when present, as ExploreInputAdapter does.
                if (featureFlags is Optional.Present<*>) {
                    writer.name("featureFlags")
                    // Because the list adapter is nullable, Present(null) writes an explicit null,
                    // whereas Absent writes no key at all.
                    ApolloScalarAdapter.idAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, featureFlags as Optional.Present<List<Any>?>)
                }
                if (deviceLocation is Optional.Present<*>) {
                    writer.name("deviceLocation")
                    ExploreDeviceLocationAdapter.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, deviceLocation as Optional.Present<ExploreDeviceLocation?>)
                }
            }

            // Both corners go through the same coordinate adapter, north-east first; neither is
            // optional, so both keys are always written.
            10 -> {
                val value = value as MapViewBoxInput
                writer.name("northEastCoordinate")
                val coordinateAdapter = ApolloScalarAdapter.enumAdapter13
                coordinateAdapter.obj(false)
                    .toJson(writer, customScalarAdapters, value.northEastCoordinate)
                writer.name("southWestCoordinate")
                coordinateAdapter.obj(false)
                    .toJson(writer, customScalarAdapters, value.southWestCoordinate)
            }

            11 -> {
                val value = value as TypeCode
                writer.value(value.rawValue)
            }

            13 -> {
                val value = value as SearchDateRange
                writer.name("startDate")
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val startDate = value.startDate
                writer.value(WriterHelpers.formatDate(customScalarAdapters, "customScalarAdapters", startDate, "value", formatter))
                val inputValue = value.endDate
                // When endDate is not an Optional.Present, no endDate key is written at all.
                if (inputValue is Optional.Present) {
                    writer.name("endDate")
                    DateScalarAdapter(4, 0.toByte()).nullable().present()
                        .toJson(writer, customScalarAdapters, inputValue as Optional.Present<Any?>)
                }
            }

            15 -> {
                val value = value as ImageType
                writer.value(value.rawValue)
            }

            else -> {
                val value = value as QuestionAnswerInput
                writer.name("question")
                val question = value.question
                writer.value(question.rawValue)
                val inputValue = value.unit
                if (inputValue is Optional.Present) {
                    writer.name("unit")
                    ApolloScalarAdapter.fragmentAdapter.nullable().present()
                        .toJson(writer, customScalarAdapters, inputValue as Optional.Present<Any?>)
                }
                writer.name("answer")
                StringAdapter.toJson(writer, customScalarAdapters, value.answer)
            }
        }
    }

    /**
     * Enum codes take the first entry with an equal rawValue, so an unrecognised string becomes
     * UNKNOWN__ instead of failing; input-object codes and unlisted codes throw
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        when (adapterType) {
            1 -> throw throw IllegalStateException("Input type used in output position")
            2 -> {
                val text = StringAdapter.fromJson(reader, customScalarAdapters)
                PaymentMethod2.entries.firstOrNull { it.rawValue == text } ?: PaymentMethod2.UNKNOWN__
            }

            3 -> {
                val text = StringAdapter.fromJson(reader, customScalarAdapters)
                AgeBand4.entries.firstOrNull { it.rawValue == text } ?: AgeBand4.UNKNOWN__
            }

            5 -> throw throw IllegalStateException("Input type used in output position")
            10 -> throw throw IllegalStateException("Input type used in output position")
            11 -> {
                val text = StringAdapter.fromJson(reader, customScalarAdapters)
                TypeCode.entries.firstOrNull { it.rawValue == text } ?: TypeCode.UNKNOWN__
            }

            13 -> throw throw IllegalStateException("Input type used in output position")
            15 -> {
                val text = StringAdapter.fromJson(reader, customScalarAdapters)
                ImageType.entries.firstOrNull { it.rawValue == text } ?: ImageType.UNKNOWN__
            }

            else -> throw throw IllegalStateException("Input type used in output position")
        }

    /**
     * Suspends until the token task completes; a failed task makes await throw that task's
     * exception.
     */
    suspend fun fetchFcmToken(): String = FirebaseMessaging.getInstance().token.awaitTask()

    /**
     * If padding leaves no positive width or height, the unpadded size is used: width 1080 with
     * 600 left and 600 right padding gives -120, so 1080 is passed on.
     */
    fun zoomForPaddedBounds(bounds: MapBounds, density: Float, padding: Rect, width: Int, height: Int): Float {
        val adjustedWidth = width - padding.left - padding.right
        val adjustedHeight = height - padding.top - padding.bottom
        return if (adjustedWidth <= 0 || adjustedHeight <= 0) {
            zoomForBounds(this, bounds, density, width, height)
        } else {
            zoomForBounds(this, bounds, density, adjustedWidth, adjustedHeight)
        }
    }
}

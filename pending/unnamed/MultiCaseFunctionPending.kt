/*
 * Implements a single-argument function whose behaviour is fixed by the caseIndex given at
 * construction. Each case casts its input to the expected type, then either returns a derived
 * value or configures the input in place and returns Unit. Cases include JSON configuration,
 * semantics and modifier settings, conversions of header and body entries, and clearing the cache
 * table. An index with no case throws IllegalStateException through error().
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
import androidx.compose.ui.platform.LocalContext

// MultiCaseFunction's cases that no caller creates and whose names the tree lacks (VelocityTracker2,
// JsonConfigurationBuilder, DescribedItem, LocalsConsumerNode, RequestDefaults, KeyValuePair, ...), moved
// here unchanged so that MultiCaseFunction and its callers (the booking cache keys) compile.
class MultiCaseFunctionPending(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * An input of the wrong type for the case throws ClassCastException before the case does
     * anything else.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            3 -> {
                // Cases 3, 4 and 5 only check the input's type and then always return true.
                input as VelocityTracker2
                return true
            }

            4 -> {
                input as SheetValue
                return true
            }

            5 -> {
                input as SheetValue
                return true
            }

            8 -> {
                (input as JsonConfigurationBuilder).encodeDefaults = true
                return Unit
            }

            9 -> {
                return (input as DescribedItem).toString()
            }

            // Registers the four bridge payload subclasses under the polymorphic base BridgeData,
            // builds the serializers module, and then sets the class discriminator to "type" on
            // the same builder.
            10 -> {
                (input as JsonConfigurationBuilder).serializersModule = ContinuationOwner3(22)
                    .apply moduleBuilder@{
                        TaggedHolder5(BridgeData::class).apply {
                            addSubclassSerializer(CheckoutSuccessData::class, CheckoutSuccessData.serializer())
                            addSubclassSerializer(StartThirdPartyPayment::class, StartThirdPartyPayment.serializer())
                            addSubclassSerializer(CheckGooglePayIsReadyToPay::class, CheckGooglePayIsReadyToPay.serializer())
                            addSubclassSerializer(CheckoutLoadedData::class, CheckoutLoadedData.serializer())
                            registerSubclasses(this@moduleBuilder)
                        }
                    }.build()

                (input as JsonConfigurationBuilder).classDiscriminator = "type"
                return Unit
            }

            11 -> {
                // TV devices (leanback) get their own marker, all others the default
                return if ((input as LocalsConsumerNode)
                        .readCompositionLocal(LocalContext)
                        .packageManager
                        .hasSystemFeature("android.software.leanback")
                ) {
                    // Leanback devices get ScrollDeltaMarker.none; every other device gets the
                    // default delta.
                    ScrollDeltaMarker.none
                } else ScrollDeltaDefaults.getDefaultDelta(ScrollDeltaConsumer.Companion)
            }

            12 -> {
                (input as JsonConfigurationBuilder).encodeDefaults = true
                return Unit
            }

            15 -> {
                val connection = input as SQLiteConnection
                // Deletes every row of cache_entry and returns the number of rows that the
                // statement changed.
                val statement = connection.prepare("DELETE FROM cache_entry")
                try {
                    statement.step()
                    return getChangedRowCount(connection)
                } finally {
                    // The statement is closed even if step throws, so the prepared statement never
                    // stays open on the connection.
                    statement.close()
                }
            }

            17 -> {
                // The result is the hash code as a decimal string, so any two values with equal
                // hash codes give the same string.
                return (input as RequestDefaults).hashCode().toString()
            }

            21 -> {
                return (input as Modifier).testTag("cancel_booking_screen_loaded")
            }

            22 -> {
                (input as SemanticsScope).setLiveRegion(1)
                (input as SemanticsScope).markHeading()
                return Unit
            }

            23 -> {
                // Turns a header map entry into a KeyValuePair keyed by the plain string inside
                // its case-insensitive key.
                val map = input as Map.Entry<CaseInsensitiveString, RequestHeader>
                return KeyValuePair(map.key.str, map.value)
            }

            24 -> {
                val map = input as Map.Entry<String, BodyPart>
                // Here the key comes from the string's annotatedString() conversion, while the
                // value is passed through as it is.
                return KeyValuePair(map.key.annotatedString(), map.value)
            }

            25 -> {
                return (input as CaseInsensitiveString).str
            }

            26 -> {
                return (input as String).annotatedString()
            }

            28 -> {
                (input as SemanticsScope).markHeading()
                (input as SemanticsScope).setTraversalIndex(1.0f)
                return Unit
            }

            else -> error("MultiCaseFunction case $caseIndex is in MultiCaseFunction.kt")
        }
    }
}

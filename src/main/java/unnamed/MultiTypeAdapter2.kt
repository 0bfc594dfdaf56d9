// SuspendLambda is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyViewHolder
import androidx.compose.runtime.SnapshotMutationPolicy
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import java.io.File
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.ResponseBody
import kotlinx.coroutines.asCoroutineDispatcher

// Shared implementation of several callbacks and adapters; typeId selects the behaviour of the switching members
class MultiTypeAdapter2(@JvmField val typeId: Int) : Adapter<Any?>, PairMatcher,
    SnapshotMutationPolicy<Any?> {

    /**
     * Only typeId 8 has a name of its own; every other typeId falls back to the default Object
     * toString.
     */
    override fun toString(): String {
        return when (typeId) {
            8 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * Ignores both arguments and answers false for every typeId, so equivalent below holds
     * never-equal behaviour for all instances, not only ADAPTER_8.
     */
    override fun matches2(o1: Any?, o2: Any?): Boolean =
        false

    // ADAPTER_8 is the snapshot state policy that RtlAwarePainter and ComposeScreenLambda hand to
    // mutableStateOf (NeverEqualPolicy): no two values are equivalent.
    override fun equivalent(a: Any?, b: Any?): Boolean = matches2(a, b)

    /**
     * Picks one GraphQL input type by typeId; the cast at the top of each branch throws
     * ClassCastException when value is of another type. The object branches write only name/value
     * pairs and never open or close an object, so the surrounding braces must come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        when (typeId) {
            2 -> {
                value as BlockUserInput
                writer.name("userIdentifierValue")
                val identifierValue = value.userIdentifierValue
                // The next field's name is passed along here, so the bare writer.value on the
                // following lines completes the userIdentifierType pair.
                WriterHelpers.writeValueAndName(identifierValue, "value", writer, identifierValue, "userIdentifierType")
                val identifierType = value.userIdentifierType
                // Enums go out as their rawValue string, not their Kotlin constant name.
                writer.value(identifierType.rawValue)
            }
            4 -> {
                value as CheckoutSessionItemInput
                writer.name("productCode")
                val productCode = value.productCode
                WriterHelpers.writeValueAndName(productCode, "value", writer, productCode, "tourGrade")
                val tourGrade = value.tourGrade
                WriterHelpers.writeValueAndName(tourGrade, "value", writer, tourGrade, "travelDate")
                // travelDate is written in ISO local date form (year-month-day, no time or zone).
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val travelDate = value.travelDate
                writer.value(
                    WriterHelpers.formatDate(customScalarAdapters, "customScalarAdapters", travelDate, "value", formatter))
                writer.name("travellers")
                // travellers becomes a JSON array, with each element written by travellerAdapter.
                NestedAdapters.travellerAdapter.list()
                    .toJson(writer, customScalarAdapters, value.travellers)
            }
            // Enum types 7 and 10 write a bare string value rather than an object.
            7 -> {
                value as RawValueEnum
                writer.value(value.rawValue)
            }
            9 -> {
                value as PaxInput
                writer.name("ageBand")
                val ageBand = value.ageBand
                writer.value(ageBand.rawValue)
                writer.name("count")
                // count goes through IntAdapter, so it is written as a JSON number.
                IntAdapter.toJson(writer, customScalarAdapters, value.count)
            }
            10 -> {
                value as RawValueKind
                writer.value(value.rawValue)
            }
            // A cast to Nothing cannot succeed, so any toJson call with typeId 11 throws, whether
            // value is null or not.
            11 -> {
                // No value of this input type can exist
                value as Nothing
            }
            12 -> {
                value as RemoveWishlistItemsInput
                writer.name("wishlistRef")
                writer.value(value.wishlistRef)
                writer.name("wishlistItemRefs")
                // wishlistItemRefs is written as a JSON array, each element passed through
                // MultiTypeAdapter(29).
                MultiTypeAdapter(29).list()
                    .toJson(writer, customScalarAdapters, value.wishlistItemRefs)
            }
            15 -> {
                value as SubmitVisitorTravellerPreferencesQuestionnaireInput
                writer.name("answerReferences")
                MultiTypeAdapter(29).list()
                    .toJson(writer, customScalarAdapters, value.answerReferences)
            }
            16 -> {
                value as TransferLatestCartInput
                writer.name("visitorRef")
                writer.value(value.visitorRef)
            }
            else -> {
                // Every typeId not listed above, including 0, 1, 5, 6, 8, 13, 14 and 17, lands
                // here and must receive an UpdateVisitorDestinationPreferenceInput.
                value as UpdateVisitorDestinationPreferenceInput
                writer.name("destinationId")
                writer.value(value.destinationId)
            }
        }
    }

    /**
     * Only the enum types 7 and 10 can be read. Each reads one string and returns the first entry
     * whose rawValue equals it, so a string no entry has maps to UNKNOWN__ instead of failing.
     * Every other typeId throws IllegalStateException, because input types are never read back.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        when (typeId) {
            7 -> {
                val text: String = StringAdapter.fromJson(reader, customScalarAdapters)
                for (next in RawValueEnum.entries)
                    if (next.rawValue == text) {
                        return next
                    }
                return RawValueEnum.UNKNOWN__
            }
            10 -> {
                val text2: String = StringAdapter.fromJson(reader, customScalarAdapters)
                for (next2 in RawValueKind.entries)
                    if (next2.rawValue == text2) {
                        return next2
                    }
                return RawValueKind.UNKNOWN__
            }
            else -> throw throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * These are shared instances, one per typeId. The ADAPTER_3 slot holds an
     * EventListenerFactories(28), not an instance of this class (MultiTypeAdapter2Pending.kt).
     */
    companion object {
        /** A filter input's languages (strings): the adapter GraphqlAdapters writes them with. */
        @JvmField
        val languageAdapter: MultiTypeAdapter = LanguageAdapter(0)

        /**
         * Besides its adapter role, ADAPTER_0 is the object CrashShieldHandler tracks for each
         * check inside isSensitiveTextField.
         */
        @JvmField
        val ADAPTER_0 = MultiTypeAdapter2(0)

        @JvmField
        val ADAPTER_1 = MultiTypeAdapter2(1)

        @JvmField
        val ADAPTER_2 = MultiTypeAdapter2(2)

        @JvmField
        val ADAPTER_4 = MultiTypeAdapter2(4)

        @JvmField
        val ADAPTER_5 = MultiTypeAdapter2(5)

        @JvmField
        val ADAPTER_6 = MultiTypeAdapter2(6)

        /**
         * Reads and writes RawValueEnum by rawValue, with UNKNOWN__ as the fallback when reading.
         */
        @JvmField
        val ADAPTER_7 = MultiTypeAdapter2(7)

        @JvmField
        val ADAPTER_8 = MultiTypeAdapter2(8)

        @JvmField
        val ADAPTER_9 = MultiTypeAdapter2(9)

        /**
         * Reads and writes RawValueKind by rawValue, with UNKNOWN__ as the fallback when reading.
         */
        @JvmField
        val ADAPTER_10 = MultiTypeAdapter2(10)

        /**
         * Every toJson and fromJson call on this instance throws.
         */
        @JvmField
        val ADAPTER_11 = MultiTypeAdapter2(11)

        @JvmField
        val ADAPTER_12 = MultiTypeAdapter2(12)

        @JvmField
        val ADAPTER_13 = MultiTypeAdapter2(13)

        @JvmField
        val ADAPTER_14 = MultiTypeAdapter2(14)

        @JvmField
        val ADAPTER_15 = MultiTypeAdapter2(15)

        @JvmField
        val ADAPTER_16 = MultiTypeAdapter2(16)

        @JvmField
        val ADAPTER_17 = MultiTypeAdapter2(17)

        /**
         * Tests a TextView in this order: password, card number, person name, postal address,
         * phone and email; the first check that holds returns true, and views that are not
         * TextViews return false. Each check has its own CrashShieldHandler guard on ADAPTER_0, so
         * a Throwable inside one check is reported and counts as false while the later checks
         * still run.
         */
        @JvmStatic
        fun isSensitiveTextField(view: View): Boolean {
            // While CrashShieldHandler flags this class, every view counts as not sensitive.
            if (CrashShieldHandler.isObjectCrashing(MultiTypeAdapter2::class.java)) {
                return false
            }
            return try {
                if (view !is TextView) {
                    return false
                }
                val isPassword =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            // Compares the whole inputType for equality, so the same value
                            // combined with extra flag bits does not match. Any
                            // PasswordTransformationMethod also counts, which catches fields
                            // masked without that input type.
                            view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                if (isPassword) {
                    return true
                }
                // Luhn check over the text without whitespace
                val isCreditCard =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            val digits =
                                ViewHierarchy.getTextOfView(view)
                                    .replace(Regex("\\s"), "")
                            val len = digits.length
                            // Text shorter than 12 or longer than 19 characters is rejected before
                            // any checksum work.
                            if (len !in 12..19) {
                                false
                            } else {
                                var sum = 0
                                var doubleDigit = false
                                var allDigits = true
                                var i = len - 1
                                // Walks from the rightmost digit and doubles every second one. A
                                // doubled value over 9 becomes d % 10 + 1, which is the same as
                                // subtracting 9; for example 7 doubles to 14 and becomes 5.
                                while (-1 < i) {
                                    val charValue = digits[i]
                                    // Any non-digit ends the walk and makes the result false, even
                                    // if the partial sum so far is divisible by 10.
                                    if (!charValue.isDigit()) {
                                        allDigits = false
                                        break
                                    }
                                    var d = charValue.digitToInt()
                                    if (doubleDigit) {
                                        d *= 2
                                        if (d > 9) {
                                            d = d % 10 + 1
                                        }
                                    }
                                    sum += d
                                    doubleDigit = !doubleDigit
                                    i--
                                }
                                // Example: for "1000 0000 0008", the 8 adds 8, the zeros add
                                // nothing, and the leading 1 sits in a doubled position and adds
                                // 2, so the sum is 10 and the text counts as a card.
                                allDigits && sum % 10 == 0
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                if (isCreditCard) {
                    return true
                }
                val isPersonName =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            // Like the checks that follow, this is an exact match on the single
                            // inputType value, with no masking of flag bits.
                            view.inputType == 96
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                if (isPersonName) {
                    return true
                }
                val isPostalAddress =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            view.inputType == 112
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                if (isPostalAddress) {
                    return true
                }
                val isPhone =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            view.inputType == 3
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                if (isPhone) {
                    return true
                }
                val isEmail =
                    if (CrashShieldHandler.isObjectCrashing(ADAPTER_0)) {
                        false
                    } else {
                        try {
                            // A field counts as email either by its input type or when its current
                            // text matches Patterns.EMAIL_ADDRESS, so an address typed into a
                            // plain text field is still caught. Null or empty text skips the
                            // regex.
                            view.inputType == 32
                                    || run {
                                        val str = ViewHierarchy.getTextOfView(view)
                                        !str.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(str)
                                            .matches()
                                    }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ADAPTER_0)
                            false
                        }
                    }
                // Email is the last check, so its result is the final answer.
                isEmail
            } catch (e: Throwable) {
                // Catches anything thrown outside the per-check guards, such as the type test, and
                // reports it against the class rather than ADAPTER_0.
                CrashShieldHandler.handleThrowable(e, MultiTypeAdapter2::class.java)
                false
            }
        }
    }
}

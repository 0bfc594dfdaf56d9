package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.util.concurrent.ConcurrentSkipListMap
import okio.ByteString
import com.squareup.moshi.JsonAdapter
import android.animation.Keyframe

/**
 * One class serves many adapters. adapterType picks the branch in write and read, and ids without
 * their own branch share the else branch.
 */
class ApolloScalarAdapter constructor(val adapterType: Int) :  Adapter<Any>, ValueError<Any>, ProgressKeyframes, TokenRefreshInfo, ObjectFactory, JsonAdapter, Key2 {

    override fun usesCachedValue(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(value: Float): Boolean {
        return false
    }

    override fun grantType(): String {
        return "ig_refresh_token"
    }

    override fun startProgress(): Float {
        return 0f
    }

    override fun errorMessage(): String {
        return "expected an Int value";
    }

    override fun endProgress(): Float {
        return 1f;
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun refreshPath(): String? {
        return "refresh_access_token";
    }

    /**
     * Each call returns a new, empty concurrent sorted map. Its keys must be mutually comparable
     * or inserts throw ClassCastException.
     */
    override fun construct(): Any? {
        return ConcurrentSkipListMap<Any, Any>();
    }

    // Reads the shared instance through the crash shield and creates it once the SDK is initialized.
    fun getSharedRefreshHelper(): DeepLinkHandler? {
        // When the class is tracked, the shared instance is not read at all and this falls through
        // to the locked path.
        val tracked = CrashShieldHandler.isObjectCrashing(DeepLinkHandler::class.java)
        var current: DeepLinkHandler? = null
        if (!tracked) {
            try {
                current = DeepLinkHandler.instance
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, DeepLinkHandler::class.java)
                current = null
            }
        }
        if (current == null) {
            // This is a second, locked attempt. It reads again and creates the instance only after
            // ApplicationProvider reports initialization; before that the result is null.
            synchronized(this) {
                if (ApplicationProvider.initialized.get()) {
                    var helper: DeepLinkHandler? = null
                    if (!CrashShieldHandler.isObjectCrashing(DeepLinkHandler::class.java)) {
                        try {
                            helper = DeepLinkHandler.instance
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, DeepLinkHandler::class.java)
                        }
                    }
                    if (helper == null) {
                        // A new helper is returned even when storing it as the shared instance is
                        // skipped or throws.
                        helper = DeepLinkHandler()
                        if (!CrashShieldHandler.isObjectCrashing(DeepLinkHandler::class.java)) {
                            try {
                                DeepLinkHandler.instance = helper
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, DeepLinkHandler::class.java)
                            }
                        }
                    }
                    return helper
                }
            }
            return null
        }
        return current
    }

    /**
     * A null context falls back to the application context. With neither, the result is null and
     * nothing is created.
     */
    fun getLoginManager(context: Context?): com.facebook.login.j? {
        synchronized(this) {
            var ctx = context
            if (ctx == null) {
                ctx = ApplicationProvider.getApplicationContext()
            }
            if (ctx != null) {
                // The manager lives in the companion, so every adapter instance shares the first
                // one built.
                if (loginManager == null) {
                    loginManager = com.facebook.login.j(ctx, ApplicationProvider.getApplicationId())
                }
                return loginManager
            }
        }
        return null
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (adapterType) {
            1 -> {
                value as AmendBookingOptionInput2
                writer.name("itineraryItemId")
                // Throws NullPointerException when itineraryItemId is null.
                writer.value(value.itineraryItemId!!)
                writer.name("bookingChange")
                InputObjectAdapter.bookingChangeAdapter.obj(false).toJson(
                    writer, customScalarAdapters, value.bookingChange
                )
            }

            2 -> {
                value as PaginationInput
                // pageNumber is written only when it carries a value, so an absent argument is
                // left out. pageSize is written whenever it is non-null.
                if (value.pageNumber is Optional.Present<*>) {
                    writer.name("pageNumber")
                    (IntAdapter.present()).toJson(
                        writer, customScalarAdapters, value.pageNumber
                    )
                }
                if (value.pageSize != null) {
                    writer.name("pageSize")
                    (IntAdapter.present()).toJson(
                        writer, customScalarAdapters, value.pageSize
                    )
                }
            }

            3 -> {
                // Values of this input type cannot be written.
                throw ClassCastException()
            }

            5 -> {
                value as ExploreFeatureFlag
                writer.name("id")
                StringAdapter.toJson(
                    writer, customScalarAdapters, value.featureId
                )
                // id is always written; variant only when present.
                if (value.variant is Optional.Present<*>) {
                    writer.name("variant")
                    (NullableStringAdapter.present()).toJson(
                        writer, customScalarAdapters, value.variant
                    )
                }
            }

            9 -> {
                value as TypeScalars
                // Enum-like values travel as their raw string.
                writer.value(value.rawValue)
            }

            10 -> {
                value as ProductListMapCoordinateInput
                writer.name("latitude")
                DoubleAdapter.toJson(
                    writer, customScalarAdapters, value.latitude
                )
                writer.name("longitude")
                DoubleAdapter.toJson(
                    writer, customScalarAdapters, value.longitude
                )
            }

            11 -> {
                value as TransactionType2
                writer.value(value.rawValue)
            }

            12 -> {
                value as ReportLevelSource
                writer.value(value.rawValue)
            }

            13 -> {
                value as BadgeType
                writer.value(value.rawValue)
            }

            15 -> {
                value as IdTypeInput
                writer.name("id")
                writer.value(value.id)
                writer.name("type")
                writer.value(value.type.rawValue)
            }

            16 -> {
                value as FragmentType
                writer.value(value.rawValue)
            }

            else -> {
                // This covers every id without its own branch, including 4, 6, 7, 8, 14 and 17.
                value as ValueType
                writer.value(value.rawValue)
            }
        }
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {

        // Input object types (1, 2, 3, 5, 10, 15) can only be written; reading one always throws.
        when (adapterType) {
            1 -> {
               throw throw IllegalStateException("Input type used in output position")
            }
            2 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            3 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            5 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            9 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognised string maps to UNKNOWN__ instead of failing, so new server
                // values still parse.
                return TypeScalars.entries.find { it.rawValue == rawValue } ?: TypeScalars.UNKNOWN__
            }
            10 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            11 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return TransactionType2.entries.find { it.rawValue == rawValue } ?: TransactionType2.UNKNOWN__
            }

            12 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return ReportLevelSource.entries.find { it.rawValue == rawValue } ?: ReportLevelSource.UNKNOWN__
            }
            13 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return BadgeType.entries.find { it.rawValue == rawValue } ?: BadgeType.UNKNOWN__
            }
            15 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            16 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return FragmentType.entries.find { it.rawValue == rawValue } ?: FragmentType.UNKNOWN__
            }

            else -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return ValueType.entries.find { it.rawValue == rawValue } ?: ValueType.UNKNOWN__
            }
        }

    }


    companion object {
        val bookingChangeAdapter = ApolloScalarAdapter(1)
        val pageInputAdapter = ApolloScalarAdapter(2)
        val sectionAdapter = ApolloScalarAdapter(3)
        val variantAdapter = ApolloScalarAdapter(4)
        val idAdapter = ApolloScalarAdapter(5)
        val enumAdapter9 = ApolloScalarAdapter(6)
        val enumAdapter10 = ApolloScalarAdapter(7)
        val enumAdapter11 = ApolloScalarAdapter(8)
        val enumAdapter12 = ApolloScalarAdapter(9)
        val enumAdapter13 = ApolloScalarAdapter(10)
        val enumAdapter15 = ApolloScalarAdapter(11)
        val coordinatesAdapter = ApolloScalarAdapter(12)
        val typeInputAdapter = ApolloScalarAdapter(13)
        val enumAdapter16 = ApolloScalarAdapter(14)
        val enumAdapterDefault = ApolloScalarAdapter(15)
        val fragmentAdapter = ApolloScalarAdapter(16)
        val stringAdapter = ApolloScalarAdapter(17)

        /**
         * This is shared by all adapter instances and set lazily by getLoginManager.
         */
        var loginManager: com.facebook.login.j? = null

        /**
         * Accepts both the standard (+ /) and URL-safe (- _) alphabets and skips whitespace.
         * Returns null on any other character or a dangling single character.
         */
        fun decodeBase64(base64: String): ByteString? {
            // Ignore trailing '=' padding and whitespace from the input.
            var limit = base64.length
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break // The last non-padding character.
                }
                limit--
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]

                val bits: Int
                when (c) {
                    in 'A'..'Z' -> bits = c.code - 'A'.code
                    in 'a'..'z' -> bits = c.code - 'a'.code + 26
                    in '0'..'9' -> bits = c.code - '0'.code + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                inCount++
                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    // toByte keeps only the low 8 bits, so bits that shl pushes past 24 never
                    // reach the output.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                // One leftover character gives only 6 bits, too few for a byte.
                1 -> return null

                2 -> { // A single trailing character represents an incomplete 6-bit value.
                    // Two characters hold 12 bits. Shifting puts them at the top of a 24-bit
                    // group; one full byte is kept and the 4 spare bits are dropped.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> { // Two trailing characters represent an incomplete 12-bit value.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = out.copyOf(outCount)
            return ByteString(prefix)
        }

        fun decodeHex(hex: String): ByteString {
            // Each byte needs two digits. An odd length throws IllegalArgumentException, and an
            // empty string gives an empty ByteString.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                // The first digit is the high nibble, so "1f" becomes 0x1F (31).
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun encodeUtf8(string: String): ByteString {
            val byteString = ByteString(StringAdapter.toByteArray())
            // The source string is kept so reading it back as UTF-8 needs no decoding.
            byteString.utf8 = StringAdapter
            return byteString
        }

        fun toByteString(length: Int, bytes: ByteArray): ByteString {
            // A length of -1234567890 selects the whole array.
            val checkedLength = if (length == -1234567890) bytes.size else length
            checkOffsetAndCount(bytes.size.toLong(), 0, checkedLength.toLong())
            // A copy is taken, so later writes to bytes do not change the result.
            return ByteString(bytes.copyOfRange(0, checkedLength))
        }
    }
}

package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import java.util.concurrent.ConcurrentSkipListMap
import okio.ByteString
import android.animation.Keyframe

// ApolloScalarAdapter's other merged roles, moved out unchanged as extensions so that the Apollo adapter can enter
// the build without them: the keyframe, token refresh, object factory and error message roles (ValueError,
// ProgressKeyframes, TokenRefreshInfo, ObjectFactory exist nowhere; Moshi's JsonAdapter is a class and Key2 is
// BreadcrumbContext's key; nothing uses the class as one of them), the app link helper and login manager getters
// (DeepLinkHandler pending, com.facebook.login.j obfuscated; no caller) with the shared login manager, and okio's
// ByteString helpers (okio's constructor is internal; no caller: LoginScreen writes its text with okio's
// Buffer.writeUtf8).

    fun ApolloScalarAdapter.usesCachedValue(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    fun ApolloScalarAdapter.currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    fun ApolloScalarAdapter.isValueChanged(value: Float): Boolean {
        return false
    }

    fun ApolloScalarAdapter.grantType(): String {
        return "ig_refresh_token"
    }

    fun ApolloScalarAdapter.startProgress(): Float {
        return 0f
    }

    fun ApolloScalarAdapter.errorMessage(): String {
        return "expected an Int value";
    }

    fun ApolloScalarAdapter.endProgress(): Float {
        return 1f;
    }

    fun ApolloScalarAdapter.isEmpty(): Boolean {
        return true
    }

    fun ApolloScalarAdapter.refreshPath(): String? {
        return "refresh_access_token";
    }

    /**
     * Each call returns a new, empty concurrent sorted map. Its keys must be mutually comparable
     * or inserts throw ClassCastException.
     */
    fun ApolloScalarAdapter.construct(): Any? {
        return ConcurrentSkipListMap<Any, Any>();
    }

    // Reads the shared instance through the crash shield and creates it once the SDK is initialized.
    fun ApolloScalarAdapter.getSharedRefreshHelper(): DeepLinkHandler? {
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
    fun ApolloScalarAdapter.getLoginManager(context: Context?): com.facebook.login.j? {
        synchronized(ApolloScalarAdapter::class.java) {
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

        /**
         * This is shared by all adapter instances and set lazily by getLoginManager.
         */
        var loginManager: com.facebook.login.j? = null

        /**
         * Accepts both the standard (+ /) and URL-safe (- _) alphabets and skips whitespace.
         * Returns null on any other character or a dangling single character.
         */
        fun ApolloScalarAdapter.Companion.decodeBase64(base64: String): ByteString? {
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

        fun ApolloScalarAdapter.Companion.decodeHex(hex: String): ByteString {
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

        fun ApolloScalarAdapter.Companion.encodeUtf8(string: String): ByteString {
            val byteString = ByteString(string.toByteArray())
            // The source string is kept so reading it back as UTF-8 needs no decoding.
            byteString.utf8 = string
            return byteString
        }

        fun ApolloScalarAdapter.Companion.toByteString(length: Int, bytes: ByteArray): ByteString {
            // A length of -1234567890 selects the whole array.
            val checkedLength = if (length == -1234567890) bytes.size else length
            checkOffsetAndCount(bytes.size.toLong(), 0, checkedLength.toLong())
            // A copy is taken, so later writes to bytes do not change the result.
            return ByteString(bytes.copyOfRange(0, checkedLength))
        }

package unnamed

import android.content.ContextWrapper
import android.view.WindowManager
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import okhttp3.ResponseBody
import org.json.JSONObject

// Library copy of Compose UI internals (a zero-returning a, ContentScale.FillHeight's packed scale factor c, a rounded dimension e), androidx.window's WindowMetrics calculator d, Compose foundation's Arrangement.Bottom k with its toString names (kinds 15 and 20), out of the build: the build uses the library itself.
    override fun a(first: Int, second: Int, third: Int, fourth: Int): Int {
        return 0
    }

    /**
     * Example: low halves holding 2.0f and 6.0f give 3.0f in both halves; a zero low half in first
     * yields Infinity, or NaN when both are zero.
     */
    override fun c(first: Long, second: Long): Long {
        // ratio of the low 32-bit floats, packed into both halves of the result
        val scale = Float.fromBits((second and 0xffffffffL).toInt()) / Float.fromBits((first and 0xffffffffL).toInt())
        val scaled = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        return scaled
    }

    @Throws(aba::class)
    override fun e(value: tca, factor: Float): Any {
        // Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
        return Math.round(ida.d(value) * factor)
    }

    override fun d(context: ContextWrapper, densityCompatHelper: ac6): vyk {
        // getCurrentWindowMetrics exists only from API level 30, so this path needs at least that
        // level.
        val wm = context.getSystemService(WindowManager::class.java)
        val density = context.getResources().getDisplayMetrics().density
        // Bounds are in pixels; density is passed alongside for callers that convert to dp.
        return vyk(wm.getCurrentWindowMetrics().getBounds(), density)
    }

    override fun k(density: zb6, totalSize: Int, size: IntArray, outPosition: IntArray) {
        nn0.c(totalSize, size, outPosition, false)
    }


    override fun toString(): String {
        // Only kinds 15 and 20 have their own name; every other kind keeps the default.
        return when (kind) {
            15 -> "Start"
            20 -> "Arrangement#Bottom"
            else -> super.toString()
        }
    }

// Library copy of Retrofit's scalar converter for Boolean bodies n (the build lacks Retrofit's scalar converters), out of the build: the build uses the library itself.
    /**
     * Boolean.valueOf is true only for "true" in any case; "1", an empty body or surrounding
     * whitespace give false. string() reads and closes the body, so it works once per response.
     */
    override fun n(value: Any?): Any {
        return java.lang.Boolean.valueOf((value as ResponseBody).string())
    }


// Library copy of the Facebook SDK's error-classification code maps (buildCodeMap, parseCodeSubcodes), IntegrityManager check and its crash-shield flags (failed, initialized), out of the build: the build uses the library itself.
        @JvmField
        var failed: Boolean = false

        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun buildCodeMap(): t34 {
            // Every entry maps to null; only the key sets are filled in.
            val map1 = hashMapOf<Any?, Any?>(
                java.lang.Integer.valueOf(2) to null,
                java.lang.Integer.valueOf(4) to null,
                java.lang.Integer.valueOf(9) to null,
                java.lang.Integer.valueOf(17) to null,
                java.lang.Integer.valueOf(341) to null
            )
            val map2 = hashMapOf<Any?, Any?>(
                java.lang.Integer.valueOf(102) to null,
                java.lang.Integer.valueOf(190) to null,
                java.lang.Integer.valueOf(412) to null
            )
            val sc = t34(
                null,
                map1,
                map2,
                null,
                null,
                null
            )
            return sc
        }

        /**
         * Returns null when "items" is missing or empty, but an empty map when every item is
         * skipped.
         */
        @JvmStatic
        fun parseCodeSubcodes(obj: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = obj.optJSONArray("items")
                ?: return null

            if (items.length() == 0) return null

            val map = HashMap<Int, HashSet<Int>?>()

            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                // optInt gives 0 for a missing or non-numeric code, so such items are dropped
                // along with a literal 0.
                val code = item.optInt("code")
                if (code == 0) continue

                var subSet: HashSet<Int>? = null
                val subArray = item.optJSONArray("subcodes")

                // An absent or empty subcodes array maps to null; an array of only zeros maps to
                // an empty set instead.
                if (subArray != null && subArray.length() > 0) {
                    subSet = HashSet()
                    for (j in 0 until subArray.length()) {
                        val subCode = subArray.optInt(j)
                        if (subCode != 0) {
                            subSet.add(subCode)
                        }
                    }
                }
                // A repeated code overwrites the earlier entry. Example: items [{code:5,
                // subcodes:[1,0,2]}, {code:7}] give {5:{1,2}, 7:null}.
                map[code] = subSet
            }
            return map
        }

    /**
     * Returns false on any throwable handed to gb5.a, and false when the label is "none".
     */
    fun checkIntegrity(s: String): Boolean {
        if (gb5.b(this)) {
            return false
        }
        val result: Boolean
        try {
            result = gb5.b(this)
        } catch (t: Throwable) {
            gb5.a(this, t)
            return false
        }

        var label: String? = null
        if (!result) {
            try {
                // Thirty zero floats go in with the text; only s varies between calls.
                val floatArr = FloatArray(30) { 0.0f }
                val labels = l5c.f(i5c.MTML_INTEGRITY_DETECT, arrayOf(floatArr), arrayOf(s))
                // A null result array or a null first label counts as "none".
                label = if (labels != null) labels[0] ?: "none" else "none"
            } catch (t2: Throwable) {
                try {
                    gb5.a(this, t2)
                } catch (t3: Throwable) {
                    gb5.a(this, t3)
                    return false
                }
            }
        }
        // a missing label (detection skipped or failed) also counts as detected
        return "none" != label
    }


// Library copy of kotlinx.serialization's printQuoted JSON string writer, out of the build: the build uses the library itself.
        @JvmStatic
        fun writeJsonString(sink: h63, value: String) {
            val replacements = x63.i
            sink.b1(34)
            var lastOffset = 0
            for (i in value.indices) {
                val c = value[i]
                val replacement: String = if (c.toInt() < 128) {
                    // ASCII characters with no entry in the table pass through unchanged.
                    replacements[c.toInt()] ?: continue
                } else if (c == 8232.toChar()) {
                    "\\u2028"
                } else if (c == 8233.toChar()) {
                    "\\u2029"
                } else {
                    // Other non-ASCII characters are copied as they are.
                    continue
                }
                if (lastOffset < i) {
                    sink.i1(lastOffset, i, value)
                }
                sink.j1(replacement)
                lastOffset = i + 1
            }
            if (lastOffset < value.length) {
                sink.i1(lastOffset, value.length, value)
            }
            sink.b1(34)
        }

/*
 * Reads a checkout-session traveller object from Apollo JSON into
 * CheckoutSessionTravellerAttributes. fromJson loops over field names and stores each known field
 * in whatever order it appears. On reaching any other index, it checks that all four fields were
 * seen and throws through missingField for the first one absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import java.time.OffsetDateTime

public abstract class CheckoutSessionTravellerAdapter : Adapter<CheckoutSessionTravellerAttributes> {

    public companion object {
        @JvmField
        public val RESPONSE_FIELDS: List<String> = listOf("checkoutSessionTravellerRef", "createdAt", "updatedAt", "ageBand")

        @JvmStatic
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSessionTravellerAttributes {
            var travellerRef: String? = null
            var createdAt: OffsetDateTime? = null
            var updatedAt: OffsetDateTime? = null
            var ageBand: AgeBand4? = null
            while (true) {
                // selectName gives the position of the current name in RESPONSE_FIELDS, so the
                // list order must match the branch numbers below.
                val fieldIndex = reader.selectName(RESPONSE_FIELDS)
                if (fieldIndex == 0) {
                    travellerRef = StringAdapter.fromJson(reader, customScalarAdapters)
                    if (travellerRef == null) {
                        // A null reference string is kept as an empty string, so it never triggers
                        // the missing-field error.
                        travellerRef = ""
                    }
                } else if (fieldIndex == 1) {
                    createdAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                } else if (fieldIndex == 2) {
                    updatedAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                } else {
                    // Any index other than 0 to 3 ends the object. The required fields are checked
                    // in list order, and since missingField throws, only the first missing one is
                    // reported.
                    if (fieldIndex != 3) {
                        if (travellerRef == null) {
                            missingField(reader, "checkoutSessionTravellerRef")
                        }
                        if (createdAt == null) {
                            missingField(reader, "createdAt")
                        }
                        if (updatedAt == null) {
                            missingField(reader, "updatedAt")
                        }
                        if (ageBand != null) {
                            return CheckoutSessionTravellerAttributes(travellerRef, createdAt, updatedAt, ageBand)
                        }
                        missingField(reader, "ageBand")
                    }
                    // A null ageBand string throws here rather than mapping to UNKNOWN__.
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    val ageBandValues = AgeBand4.values()
                    var match: AgeBand4?
                    var i = 0
                    // Linear search for the constant whose rawValue equals the string. For
                    // example, a band string the enum does not list leaves match null and becomes
                    // UNKNOWN__, so unrecognised server values do not fail parsing.
                    while (true) {
                        if (i >= ageBandValues.size) {
                            match = null
                            break
                        }
                        val candidate = ageBandValues[i]
                        if (candidate.rawValue == rawValue) {
                            match = candidate
                            break
                        }
                        i++
                    }
                    ageBand = match ?: AgeBand4.UNKNOWN__
                }
            }
        }
    }
}

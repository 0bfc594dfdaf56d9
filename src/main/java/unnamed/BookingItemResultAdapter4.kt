/*
 * Reads and writes Source4, a value that carries its __typename plus one optional inline fragment
 * per possible type. fromJson reads only __typename, then for each fragment whose type condition
 * matches it rewinds the reader and lets that fragment's adapter read the same object from the
 * start. toJson writes __typename and then the fields of each non-null fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object BookingItemResultAdapter4 : Adapter<Source4> {
    @JvmField
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Source4 {
        // Any name other than __typename ends the loop; if __typename never appeared, the check
        // below throws IllegalStateException.
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // check the typename
        check(typename != null) {
            "__typename was not found"
        }

        val bookingItemResultCondition = possibleTypes("BookingItemResult")
        val variables = customScalarAdapters.falseVariables
        val fragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
        // The condition is evaluated against the parsed typename, the operation's variables and
        // the deferred fragment ids. For example, with __typename "EmployeeCreditProgramme" this
        // value is null and only the second fragment is read.
        val onBookingItemResult = if (
            bookingItemResultCondition.evaluate(variables, typename, fragmentIdentifiers, null)
        ) {
            // Rewinding is needed because the typename loop has already consumed part of the
            // object.
            reader.rewind()
            OnBookingItemResultAdapter6.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        var onEmployeeCreditProgramme: OnEmployeeCreditProgramme? = null
        if (possibleTypes("EmployeeCreditProgramme").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                fragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            onEmployeeCreditProgramme = OnEmployeeCreditProgrammeAdapter9.fromJson(reader, customScalarAdapters)
        }
        return Source4(
            __typename = typename,
            onBookingItemResult = onBookingItemResult,
            onEmployeeCreditProgramme = onEmployeeCreditProgramme
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Source4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onBookingItemResult = value.onBookingItemResult
        // Fragment fields are written into the same object right after __typename, not under a
        // name of their own.
        if (onBookingItemResult != null) {
            OnBookingItemResultAdapter6.toJson(writer, customScalarAdapters, onBookingItemResult)
        }
        val onEmployeeCreditProgramme = value.onEmployeeCreditProgramme
        if (onEmployeeCreditProgramme != null) {
            OnEmployeeCreditProgrammeAdapter9.toJson(writer, customScalarAdapters, onEmployeeCreditProgramme)
        }
    }
}

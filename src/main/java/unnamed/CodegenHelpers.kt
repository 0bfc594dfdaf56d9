package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/**
 * The name the generated operations call their outlined variable-writing and hash steps by
 * (serializeVariables and hashCode): the project's WriterHelpers and ObjectHelpersKt.hashString.
 */
object CodegenHelpers {
    /**
     * Writes [written] and then the name of the next variable, so the caller only writes that
     * variable's value; [value] is the checked parameter that [paramName] names.
     */
    @JvmStatic
    fun writeValueThenName(value: String, paramName: String, writer: JsonWriter, written: String, nextName: String) =
        WriterHelpers.writeValueThenName(value, paramName, writer, written, nextName)

    /** The same step as [writeValueThenName], under the name the photos query calls it by. */
    @JvmStatic
    fun writeValueAndName(value: String, paramName: String, writer: JsonWriter, written: String, nextName: String) =
        WriterHelpers.writeValueAndName(value, paramName, writer, written, nextName)

    /** One step of the data-class hash: (hash + value.hashCode()) * multiplier. */
    @JvmStatic
    fun hashWith(hash: Int, multiplier: Int, value: String): Int = hashString(hash, multiplier, value)
}

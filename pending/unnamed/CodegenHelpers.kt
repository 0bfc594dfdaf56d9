package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Helpers shared by the generated operations (outlined from their serializeVariables and hashCode):
 * a non-null variable value followed by the next variable's name, and one step of the 31-based
 * field hash.
 */
object CodegenHelpers {
    /**
     * Writes [value] (which must not be null; [paramName] names it in the error) and then the name
     * of the next variable, so the caller only writes that variable's value.
     */
    @JvmStatic
    fun writeValueThenName(value: String?, paramName: String, writer: JsonWriter, written: String, nextName: String) {
        requireNotNull(value) { "Parameter specified as non-null is null: $paramName" }
        writer.value(written)
        writer.name(nextName)
    }

    /**
     * The same step as [writeValueThenName], under the name the photos query calls it by.
     */
    @JvmStatic
    fun writeValueAndName(value: String?, paramName: String, writer: JsonWriter, written: String, nextName: String) =
        writeValueThenName(value, paramName, writer, written, nextName)

    /**
     * Adds [value]'s hash to the running [hash] and multiplies by [multiplier]:
     * (hash + value.hashCode()) * multiplier, the data-class hash step.
     */
    @JvmStatic
    fun hashWith(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier
}

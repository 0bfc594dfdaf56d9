/*
 * Holds one selected field with its type, alias, conditions, arguments and sub-selections. It can
 * render the field as text or copy it into a compiled field record.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection

class FieldSelection(
    val name: String,
    val type: Delays,
    val alias: String?,
    val condition: List<SubdiReads2>,
    val arguments: List<Argument>,
    val selections: List<CompiledSelection>
) : Selection2() {
    fun toGraphQlString(variables: BackoffPolicy2): String {
        for (arg in arguments) {

        }
        // With no arguments the text is just the name. Otherwise the arguments are mapped by name,
        // where a later duplicate name replaces an earlier one. Variables are then resolved, and
        // the map is written as JSON inside parentheses after the name.
        return if (arguments.isEmpty()) {
            name
        } else {
            val map =
                (arguments as Iterable<Argument>).associateBy<Argument, String> { it.name }
                    .mapValues { (_, value) -> value.value }
            val resolved = ArgumentsResolver.resolveVariables(map, variables)
            try {
                val buffer = TextBuffer()
                val jsonWriter = SinkJsonWriter(buffer)
                JsonWriters.writeValue(jsonWriter, resolved)
                jsonWriter.close()
                "$name(${buffer.readText()})"
            } catch (e: Exception) {
                // Any failure while writing is rethrown as an unchecked exception.
                throw RuntimeException(e)
            }
        }
    }

    fun toCompiledField(): ServiceHolder {
        val compiledField = ServiceHolder(name, type)
        compiledField.extra = alias
        compiledField.extraTwo = condition
        compiledField.items = arguments
        compiledField.holder = selections
        return compiledField
    }
}

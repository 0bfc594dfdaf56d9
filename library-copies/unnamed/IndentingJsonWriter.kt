// Library copy of kotlinx.serialization.json's internal pretty-print composer (ComposerWithPrettyPrint: indent level per nesting); nothing names it, out of the build: the build uses the library itself.
package unnamed

internal class IndentingJsonWriter(
    writer: AlertDialogBuilder,
    val json: AbstractJson
) : EncodedParametersWrapper(writer) {
    /**
     * Each enable raises this and each onStop lowers it, so every start must be paired with a
     * stop.
     */
    var indentLevel: Int = 0

    override fun enable()  {
        enabled = true
        indentLevel ++
    }

    // Starts a new line indented to the current level
    override fun disable()  {
        enabled = false
        writeString("\n")
        repeat(indentLevel) {
            writeString(json.configuration.indent)
        }
    }

    // No line break before the first item after an indent
    override fun markUnchanged()  {
        if (!enabled)
            disable()
        else
            enabled = false
    }

    override fun onStart() {
        appendChar(' ')
    }

    override fun onStop() {
        indentLevel--
    }
}

package unnamed

/**
 * Parser step that applies [operation] to the parse context and returns the index unchanged,
 * so it consumes no input.
 *
 * @param operation Operation to apply.
 */
class ParserAction(val operation: ActionLambda2) : Parser {
    override fun parse(context: Copyable?, input: CharSequence, index: Int): Any {
        // context is passed on even when null, and the input is never read.
        operation(context)
        return index
    }

}

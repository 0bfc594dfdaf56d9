// Library copy of kotlinx-datetime's internal parser operation that runs one action on the parsed context (a ParserOperation; Copyable is kotlinx-datetime's internal Copyable); only the parser-structure copy SelectionTreeOps names it, out of the build: the build uses the library itself (kotlinx-datetime).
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

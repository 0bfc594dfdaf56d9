/*
 * Turns text lines into a map of parsed pairs. Kind 0 takes a line sequence, and any other kind
 * takes a process and reads its standard output. Each line goes through a pattern-based mapper,
 * and lines for which it gives null are dropped. An optional filter set then narrows the pairs.
 * The process path reads its stream with a new parser of kind 0 that holds the same filter and
 * pattern, so both paths share one parsing rule.
 */
package unnamed

import ua.OpaqueConstants

class PropertyLineParser(
    val filter: Set<String>?,
    val pattern: Regex,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> parseLines(21852, p1)
            else -> parseProcess(1152, p1)
        }

    // The selector is reduced by a runtime-provided modulus before dispatch
    fun parseLines(
        selector: Int,
        vararg args: Any?,
    ): Map<*, *>? {
        // A remainder of 3 does the parse, 2 re-enters with another selector, and any other
        // remainder returns null.
        val branch = selector % (OpaqueConstants.modulusSeed() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                return null
            }
            @Suppress("UNCHECKED_CAST")
            val lineSeq = args[0] as Sequence<Any?>
            @Suppress("UNCHECKED_CAST")
            val parsed = lineSeq.mapNotNull(LineLambda(pattern, 12)) as Sequence<Pair<Any?, Any?>>
            val filterSet = filter
            @Suppress("UNCHECKED_CAST")
            return (
                if (filterSet != null) {
                    parsed.filter(LineLambda(filterSet, 17) as (Pair<Any?, Any?>) -> Boolean)
                } else {
                    parsed
                }
            ).toMap()
        }
        // This re-enters with a fixed selector and only the first argument, so the reduced value
        // of that selector decides the result.
        return parseLines(110403, args[0] as Sequence<*>)
    }

    // The selector is reduced by a runtime-provided modulus before dispatch
    fun parseProcess(
        selector: Int,
        vararg args: Any?,
    ): Map<*, *>? {
        val branch = selector % (OpaqueConstants.modulusSeed() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                return null
            }
            val process = args[0] as Process
            val inputStream = process.inputStream
            val filterSet = filter
            val linePattern = pattern
            // use closes the process's input stream after reading, even when reading throws.
            return inputStream.use { stream ->
                StreamLines.readWith(93157, stream, null, PropertyLineParser(filterSet, linePattern, 0), 1, null) as Map<*, *>
            }
        }
        return parseProcess(2303, args[0] as Process)
    }
}

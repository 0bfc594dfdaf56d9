package unnamed

/**
 * Keeps argument order: first, second and third flag go to first, second and third.
 */
object BooleanTripleAdapter {
    /** Combines three flags into a [Triple]. */
    @JvmField
    val toTriple: suspend (Boolean, Boolean, Boolean) -> Triple<Boolean, Boolean, Boolean> = ::Triple
}

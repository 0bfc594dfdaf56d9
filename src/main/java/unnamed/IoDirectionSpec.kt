package unnamed

/**
 * One entry of an ML model's inputs or outputs (Io): a plain name. IoSerializer reads and writes
 * both lists with the String serializer.
 */
typealias IoDirectionSpec = String

/*
 * Reads one value from the owner DatumStore under a KeyTable-looked-up key.
 */
package unnamed

class EolSuspendAction(private val owner: DatumStore) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        owner.read(KeyTable.lookup(64406))
}

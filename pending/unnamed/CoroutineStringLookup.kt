/*
 * Reads a nullable string from the store by a table key and transforms it only when present.
 */
package unnamed

public class CoroutineStringLookup(
    public val store: DatumStore,
) {
    public suspend operator fun invoke(): String? =
        (store.getDatumOrThrow(KeyTable.key(29903)) as String?)?.let { ComposeUiUtils3.runStringOperation(19557, it, intArrayOf(89, 231, 225, 55)) as String }
}

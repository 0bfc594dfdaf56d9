/*
 * Suspends while the owner's repository resolves the stored key.
 */
package unnamed

internal class TextLookupCoroutine(private val owner: BookingSource, private val key: String) {

  suspend fun lookup(): Any? =
    owner.getRepository().resolveSignature(key)
}

/*
 * Calls the repository's fetch with null and returns its result unchanged.
 */
package unnamed

class FetchContinuation6(val repository: ConversationEntryRepository2) {
    suspend operator fun invoke(): Any? {
        return repository.fetch(null)
    }
}

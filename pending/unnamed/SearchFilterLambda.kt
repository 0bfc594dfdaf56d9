/*
 * A one-argument suspendable function on a MultiPurposeHolder, where kind selects the handler.
 * Kind 0 treats the input as a PdpRequest and returns a ConversationEntriesFlow wrapping a
 * SaveNameAction. Any other kind casts the holder's primary to ProductDetailsProvider and fetches
 * details for the input as an ApiRequestBody.
 */
package unnamed

internal class SearchFilterLambda(val owner: MultiPurposeHolder, val kind: Int) {

    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                return SearchFilterLambda.entriesFor(owner, input)
            }

            else -> {
                return SearchFilterLambda.fetchDetails(owner, input)
            }
        }
    }

    companion object {
        private fun entriesFor(owner: MultiPurposeHolder, input: Any?): Any? {
            // An input that is not a PdpRequest throws ClassCastException here.
            val request = input as PdpRequest
            val entries = ConversationEntriesFlow(
                SaveNameAction(owner, request, null, 12),
            )
            return entries
        }

        private fun fetchDetails(owner: MultiPurposeHolder, input: Any?): Any? {
            // The fetchProductDetails result is returned unchanged, and a wrong input or primary
            // type throws ClassCastException.
            return (owner.primary as ProductDetailsProvider).fetchProductDetails(input as ApiRequestBody)
        }
    }
}

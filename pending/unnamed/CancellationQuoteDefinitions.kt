package unnamed

abstract class CancellationQuoteDefinitions {
    companion object {
        /**
         * Created once with the companion and shared by every reader.
         */
        val cancellationQuoteType = ObjectTypeDefinition(
            "CancellationQuote",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}

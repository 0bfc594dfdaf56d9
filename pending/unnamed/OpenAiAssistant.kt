package unnamed

/**
 * The product page's event that opens the AI assistant for a product, with the conversation
 * starter the traveller picked.
 */
data class OpenAiAssistant(
    val productTitle: String?,
    val productCode: String?,
    val conversationStarter: String?,
) : BottomSheetAction()

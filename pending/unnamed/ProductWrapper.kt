package unnamed

import com.apollographql.apollo.api.Query

/**
 * Data of NimbusConversationStartersQuery: the product (read as productExperience) with its
 * conversation starters; ResponseMapper4 maps each starter's ref and text to a starter message.
 */
data class ProductWrapper(
    val productExperience: ProductExperience,
) : Query.Data {
    /**
     * The queried product's nimbusConversationStarters; null when the server sends none.
     */
    data class ProductExperience(
        val conversationStarters: List<NimbusConversationStarter>?,
    )
}

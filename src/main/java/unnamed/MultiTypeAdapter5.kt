package unnamed

/**
 * Input adapters that MultiTypeAdapter's input writers name through MultiTypeAdapter5: the
 * conversation's pagination (kind 4) and the search page's date range (kind 14).
 */
object MultiTypeAdapter5 {
    /**
     * ConversationInput.pagination: the offset/limit pagination input, which GraphQlAdapter kind 9
     * writes (limit, then offset).
     * chosen: not shown in the code (the conversation's Pagination type is declared nowhere; the
     * app's other offset/limit pagination input is taken).
     */
    @JvmField
    val paginationAdapter: GraphQlAdapter = GraphQlAdapter.KIND_9

    /**
     * SearchDateRangeInput: GraphqlTypeAdapter kind 13 writes it (startDate, then endDate only when
     * present).
     */
    @JvmField
    val dateRangeAdapter: GraphqlTypeAdapter = GraphqlTypeAdapter.dateRangeAdapter
}

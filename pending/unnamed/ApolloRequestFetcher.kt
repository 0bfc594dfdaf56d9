/*
 * Builds one filter request for the requested product when the object is created, then runs that
 * same query through apolloService on each getFlow call and wraps the call in two transform layers
 * to produce a ResultFlow.
 */
package unnamed

class ApolloRequestFetcher(
    val apolloService: ApolloService,
    request: FiltersRequest,
) : FlowProvider, FlowSource2 {

    val operation = DaoBase.toFilterRequest(
        ProductQuery(
            ProductRef(request.product.id),
            request.product.id,
            true,
            false,
            false,
            null,
            null,
            null,
            Paging(1, 0),
            null,
            null,
        )
    )

    override fun getFlow(): ResultFlow {
        val call = apolloService.query(this.operation, null)
        val transformed = CallTransform(call, 27)
        return MappedResultFlow(transformed, 4)
    }
}

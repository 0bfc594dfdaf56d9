/*
 * Runs a cached product count fetch through the coordinator's remote data source and returns the
 * result for the given request.
 */
package unnamed

public class ProductCountRequest2(
    private val coordinator: ProductCountCoordinator,
) {
  /**
   * Throws ClassCastException when tertiary is not a ProductCountRemoteDataSource or
   * request.params is not a FreeSearchProductCountRequest.
   */
  public suspend operator fun invoke(request: ApiRequestBody) =
      (coordinator.productCountRepository.tertiary as ProductCountRemoteDataSource).let { dataSource ->
        dataSource.networkProviderFactory
            .fetchCached(
                CacheEntrySerializer(FetchMapper(3), FreeSearchProductCountResponse.serializer(), "com.velvizo.android.ttd.product.count"),
                CachingConfig(DefaultCacheMode, CacheExpiration(dataSource.timeProvider, null, 0)),
                ProductCountFetcher(dataSource.apolloService, request.params as FreeSearchProductCountRequest),
            )
            .result(request)
      }
}

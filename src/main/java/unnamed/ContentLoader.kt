package unnamed

/**
 * The content repository's loader (ServiceModule.contentRepository(), beside ContentFetcher and ContentRequest):
 * a fetcher factory, the Apollo client and a third dependency built with no arguments. Nothing reads it; its
 * shape is the (fetcher factory, Apollo client, clock) holder's, ServiceBundle.
 */
typealias ContentLoader = ServiceBundle

/**
 * The loader's third dependency, built with no arguments: the (fetcher factory, Apollo client, x) holders of the
 * tree (ServiceBundle, FetcherRequest, ApolloDependencies) take the clock there, TimeProvider (chosen: not shown
 * in the code). A function, not a class, so Apollo's ResponseParser object stays free for GraphQlHttpCoroutine.
 */
fun ResponseParser(): TimeProvider = TimeProvider()

/*
 * Passes all six arguments unchanged to fetcher.refreshAsync and returns its result, suspending
 * while it runs.
 */
package unnamed

suspend fun ResolveSuspendLambda(fetcher: CalendarRepository, items: List<Any?>, variables: Map<String, Any?>, operationName: String, headers: Map<String, Any?>, extras: ActionRequest): Any? = fetcher.refreshAsync(items, variables, operationName, headers, extras)

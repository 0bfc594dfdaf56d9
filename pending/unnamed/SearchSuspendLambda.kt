/*
 * Ignores its scope and returns the fetchSelections result for the stored language config, page
 * flag and page size, using the client obtained from context.
 */
package unnamed

import android.content.Context

/** Fetches selections through the owner's network client. */
class SearchSuspendLambda(
    private val context: Context,
    private val languageConfig: Map<*, *>,
    private val currentPage: Boolean,
    private val pageSize: String,
) : suspend (TaskScope) -> Any? {

    public override suspend fun invoke(scope: TaskScope): Any? {
        return Context.selectionsNetworkClient(this.context)
            .fetchSelections(this.languageConfig, this.currentPage, this.pageSize)
    }
}

/*
 * Fetches conversation entries page by page for Paging 3 and stores them through a save use case.
 * load turns the load type and the pages already held into a timestamp cursor and a batch size.
 * queryEntries then picks the sort direction, calls the fetch use case, saves any entries and maps
 * the outcome to a MediatorResult.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
class ConversationRemoteMediator(
    private val conversationId: UUID,
    private val getConversationEntries: GetConversationEntriesUseCase,
    private val saveConversationEntries: SaveConversationEntriesUseCase
) : RemoteMediator<Int, ConversationEntryWithRelated>() {
    private val logger: Logger = Logger.getLogger("p05")

    /**
     * PREPEND reads ascending from the timestamp, while REFRESH and APPEND read descending.
     * Success saves the entries and reports that more pages may follow, Empty reports the end of
     * pagination, and Error or any other result becomes MediatorResult.Error.
     */
    suspend fun queryEntries(timestamp: Long?, limit: Int, loadType: LoadType): MediatorResult {
        return try {
            val direction = when (loadType) {
                LoadType.PREPEND -> SortDirection.Ascending
                else -> SortDirection.Descending
            }
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction")
            val result = getConversationEntries.invoke(conversationId, limit, timestamp, direction)
            when (result) {
                is Result.Success -> {
                    // If a Success carries an empty list, first() throws, and the catch below
                    // turns that into MediatorResult.Error.
                    logger.log(Level.INFO, "Query Success response: entries found - ${result.data.size} | start: ${result.data.first().timestamp} | end: ${result.data.last().timestamp}")
                    saveConversationEntries.invoke(result.data)
                    MediatorResult.Success(false)
                }

                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }

                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(true)
                }

                else -> {
                    val exception = Exception("Query unknown response")
                    val error = MediatorResult.Error(exception)
                    logger.log(Level.WARNING, exception.message)
                    error
                }
            }
        } catch (exception: Exception) {
            // Any exception from the use cases is returned as an error result instead of being
            // thrown to Paging.
            logger.log(Level.WARNING, "MediatorError: ${exception.message}")
            MediatorResult.Error(exception)
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ConversationEntryWithRelated>): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        val limit: Int
        val timestamp: Long?
        when (loadType) {
            // REFRESH starts with no cursor and asks for initialLoadSize entries.
            LoadType.REFRESH -> {
                timestamp = null
                limit = state.config.initialLoadSize
            }

            LoadType.PREPEND -> {
                // Takes the timestamp of the first entry that is not an update, searching pages
                // from the start. For pages [[update, A], [B]] the cursor is A's timestamp. With
                // no such entry the cursor is null.
                timestamp = state.pages
                    .firstNotNullOfOrNull { current -> current.data.firstOrNull { !it.conversationEntry.isUpdate } }
                    ?.conversationEntry
                    ?.timestamp
                limit = state.config.pageSize
            }

            LoadType.APPEND -> {
                // Mirrors PREPEND from the end, using the last non-update entry of the last page
                // that has one.
                timestamp = state.pages
                    .asReversed()
                    .firstNotNullOfOrNull { current -> current.data.asReversed().firstOrNull{ !it.conversationEntry.isUpdate } }
                    ?.conversationEntry?.timestamp
                limit = state.config.pageSize
            }
        }
        return queryEntries(timestamp, limit, loadType)
    }
}

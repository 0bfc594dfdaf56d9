package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState

/**
 * loadType is fixed, while pagingState can be replaced after construction.
 */
public class PagingLoadParams<Key : Any>(
    public val loadType: LoadType,
    public var pagingState: PagingState<Key, *>
)

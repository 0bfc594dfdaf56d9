/*
 * Holds a mutable selection seeded with the stream types plus default items, and an empty list for
 * pending items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SelectionState
{
    public final Set selectedItems = CollectionsKt.toMutableSet((Iterable) SetsKt.plus(StreamTypes.streamTypes, (Iterable) BookingsRepositoryCall.defaultItems));
    public final ArrayList pendingItems = new ArrayList<>();
}

/*
 * Shares one Kotlin empty read-only list as EMPTY_LIST for all callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyLists {

    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    static {
        int defaultValue = ColorConstants.DEFAULT;
    }
}

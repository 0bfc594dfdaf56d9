/*
 * Shared constant Pair of a null first value and an empty list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class EmptyResult {
    public static final Pair EMPTY = new Pair(null, CollectionsKt.emptyList());
}

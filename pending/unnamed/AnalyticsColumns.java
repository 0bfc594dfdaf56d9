package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AnalyticsColumns {
    /**
     * Eight fields in alphabetical order, all strings except fallbackUsed, which is boolean. Each
     * entry repeats its name and type in the emptyListFor call, so a rename or type change must
     * update both places in that entry.
     */
    public static final List columns = CollectionsKt.listOf((Object[]) new SelectionField[]{new SelectionField("criteria", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("fallbackReason", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("fallbackUsed", BooleanColumnType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("modelVersion", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("resolvedStrategy", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("sourceOfTruth", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("sourceStrategy", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("treatment", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}

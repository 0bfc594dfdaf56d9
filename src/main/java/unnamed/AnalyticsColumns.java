/*
 * Holds a constant GraphQL selection of eight scalar fields built with Apollo's
 * CompiledField.Builder. Seven are typed GraphQLString and fallbackUsed is GraphQLBoolean. No
 * field has arguments or sub-selections, so the list describes a flat object. The list is built
 * once when the class loads and is exposed under two names that share the same instance.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AnalyticsColumns {
    /**
     * With alias null each response key is the field name itself, and the empty condition lists
     * place no condition on selecting any field. Entries are in alphabetical order of name.
     */
    public static final List<CompiledField> columns = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("criteria", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("fallbackReason", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("fallbackUsed", GraphQLBoolean.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("modelVersion", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("resolvedStrategy", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("sourceOfTruth", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("sourceStrategy", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("treatment", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()});
    /** ProductListSelections' name for {@link #columns}. */
    public static final List<CompiledField> __root = columns;
}

/*
 * Static selection trees for two mutations. The first is updateVisitorDestinationPreference(input:
 * $input), returning a non-null result whose only field is updatedSuccessfully. The second is
 * removeTravelCompanion(input: $input), which selects __typename and, on BookingItemResult, its
 * non-null id. Every list is built once at class initialization from builder calls. Each
 * argument's value is the operation variable input, never a literal, so the value comes from the
 * variables sent with the request.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections for the update visitor destination preference mutations and the
 * removeTravelCompanion mutation.
 */
public abstract class MutationSelections {

    /**
     * updatedSuccessfully is a non-null Boolean leaf with no alias, conditions, arguments or
     * sub-selections. It forms the whole selection set of the field below.
     */
    public static final List<CompiledField> updatedSuccessfullySelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "updatedSuccessfully",
                    new CompiledNotNullType(GraphQLBoolean.Companion.getType())).alias(
                    null).condition(
                    CollectionsKt.emptyList()).arguments(
                    CollectionsKt.emptyList()).selections(
                    CollectionsKt.emptyList()
            ).build()
    );

    /**
     * Static fields initialize in the order written, so updatedSuccessfullySelections must stay
     * above this field or it would be null when read here. The single argument binds input to the
     * variable of the same name.
     */
    public static final List<CompiledField> updateVisitorDestinationPreferenceSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "updateVisitorDestinationPreference",
                    new CompiledNotNullType(UpdateVisitorDestinationPreferenceResultType.INSTANCE.getUpdateVisitorDestinationPreferenceResult())).alias(
                    null).condition(
                    CollectionsKt.emptyList()).arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(new CompiledArgumentDefinition.Builder("input").build()).value(new CompiledVariable("input")).build())).selections(
                    updatedSuccessfullySelections
            ).build()
    );

    /**
     * removeTravelCompanion(input: $input) { __typename ... on BookingItemResult { id } }.
     */
    public static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "removeTravelCompanion",
                    BookingItemResultSchema.INSTANCE.getBOOKING_ITEM_RESULT_TYPE()).arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(new CompiledArgumentDefinition.Builder("input").build()).value(new CompiledVariable("input")).build())).selections(
                    CollectionsKt.<CompiledSelection>listOf(
                            new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                            new CompiledFragment.Builder("BookingItemResult", CollectionsKt.listOf("BookingItemResult")).selections(
                                    CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build())).build())
            ).build()
    );
}

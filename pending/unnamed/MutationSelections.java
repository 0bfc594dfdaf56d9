package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections for the update visitor destination preference mutations.
 */
public abstract class MutationSelections {

    /**
     * This list must be initialized before the next one reads it. Static fields initialize in text
     * order, so swapping them would pass null.
     */
    public static final List updatedSuccessfullySelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "updatedSuccessfully",
                    MiscUtils2.compiledScalarType(GraphQLBoolean.Companion.getType(), "updatedSuccessfully", "name", "type")).alias(
                    null).condition(
                    CollectionsKt.emptyList()).arguments(
                    CollectionsKt.emptyList()).selections(
                    CollectionsKt.emptyList()
            ).build()
    );

    /**
     * The single input argument is the only argument. updatedSuccessfully is the only selection on
     * the result.
     */
    public static final List updateVisitorDestinationPreferenceSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "updateVisitorDestinationPreference",
                    MiscUtils2.compiledObjectType(UpdateVisitorDestinationPreferenceResultType.INSTANCE.getUpdateVisitorDestinationPreferenceResult(), "updateVisitorDestinationPreference", "name", "type")).alias(
                    null).condition(
                    MiscUtils2.emptyList()).arguments(
                    PayloadUtils.createSingleItemList(
                            MutationSchema3.inputArgument,
                            new ArgumentValue(MiscUtils2.compiledArgument(MutationSchema3.inputArgument, "definition", "input")),
                            "arguments",
                            updatedSuccessfullySelections,
                            "selections"
                    )).selections(
                    updatedSuccessfullySelections
            ).build()
    );
}

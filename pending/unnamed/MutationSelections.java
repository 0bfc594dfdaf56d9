package unnamed;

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
            new SelectionField(
                    "updatedSuccessfully",
                    MiscUtils2.compiledScalarType(BooleanColumnType.type, "updatedSuccessfully", "name", "type"),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            )
    );

    /**
     * The single input argument is the only argument. updatedSuccessfully is the only selection on
     * the result.
     */
    public static final List updateVisitorDestinationPreferenceSelections = CollectionsKt.listOf(
            new SelectionField(
                    "updateVisitorDestinationPreference",
                    MiscUtils2.compiledObjectType(UpdateVisitorDestinationPreferenceResultType.INSTANCE.getUpdateVisitorDestinationPreferenceResult(), "updateVisitorDestinationPreference", "name", "type"),
                    null,
                    MiscUtils2.emptyList(),
                    PayloadUtils.createSingleItemList(
                            MutationSchema3.inputArgument,
                            new ArgumentValue(MiscUtils2.compiledArgument(MutationSchema3.inputArgument, "definition", "input")),
                            "arguments",
                            updatedSuccessfullySelections,
                            "selections"
                    ),
                    updatedSuccessfullySelections
            )
    );
}

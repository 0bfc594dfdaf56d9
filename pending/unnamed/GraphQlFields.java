/*
 * Builds two static field-definition lists: a non-null Boolean field successful, and a non-null
 * object field trackVisitorEvents that takes an input argument. The second uses the first list as
 * its selection set, so successfulField must be assigned first, which the order of the static
 * block ensures.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GraphQlFields {
    public static final List successfulField;
    public static final List trackVisitorEventsField;

    static {
        FieldType successfulType = ResponseFields.notNullScalar(BooleanType.type, "successful", "name", "type");
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List selections = CollectionsKt.emptyList();
        successfulField = CollectionsKt.listOf(new FieldDefinition("successful", successfulType, null, conditions, arguments, selections));
        FieldType trackType = ResponseFields.notNullObject(TrackVisitorEventsResultMeta.META, "trackVisitorEvents", "name", "type");
        List trackConditions = ResponseFields.noConditions();
        // The input argument definition comes from TrackSearchPageVisitFields rather than being
        // declared here.
        ArgumentDefinition input = TrackSearchPageVisitFields.input;
        ArgumentBuilder argumentBuilder = ResponseFields.argumentBuilder(input, "definition", "input");
        List trackArguments = FieldArguments.buildArguments(input, new ArgumentValue(argumentBuilder), "arguments", successfulField, "selections");
        trackVisitorEventsField = CollectionsKt.listOf(new FieldDefinition("trackVisitorEvents", trackType, null, trackConditions, trackArguments, successfulField));
    }
}

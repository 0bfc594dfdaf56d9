package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExperimentSchemas {
    public static final List schemas;

    static {
        // The array size must match the number of slots filled below. An unfilled slot would put
        // null into the list.
        SelectionField[] selectionFieldArr = new SelectionField[8];
        // Every field except fallbackUsed shares this string type.
        NamedClassReference namedClassReference = StringType.type;
        // Each field name appears both here and in its SelectionField constructor. The two must
        // stay identical.
        List n = FieldChecks.emptyArguments(namedClassReference, "criteria", "name", "type");
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        selectionFieldArr[0] = new SelectionField("criteria", namedClassReference, null, n, emptyList, emptyList2);
        List n2 = FieldChecks.emptyArguments(namedClassReference, "fallbackReason", "name", "type");
        List emptyList3 = CollectionsKt.emptyList();
        List emptyList4 = CollectionsKt.emptyList();
        selectionFieldArr[1] = new SelectionField("fallbackReason", namedClassReference, null, n2, emptyList3, emptyList4);
        // fallbackUsed is the only field with the boolean type.
        NamedClassReference namedClassReference2 = BooleanColumnType.type;
        List n3 = FieldChecks.emptyArguments(namedClassReference2, "fallbackUsed", "name", "type");
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        selectionFieldArr[2] = new SelectionField("fallbackUsed", namedClassReference2, null, n3, emptyList5, emptyList6);
        List n4 = FieldChecks.emptyArguments(namedClassReference, "modelVersion", "name", "type");
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        selectionFieldArr[3] = new SelectionField("modelVersion", namedClassReference, null, n4, emptyList7, emptyList8);
        List n5 = FieldChecks.emptyArguments(namedClassReference, "resolvedStrategy", "name", "type");
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        selectionFieldArr[4] = new SelectionField("resolvedStrategy", namedClassReference, null, n5, emptyList9, emptyList10);
        List n6 = FieldChecks.emptyArguments(namedClassReference, "sourceOfTruth", "name", "type");
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        selectionFieldArr[5] = new SelectionField("sourceOfTruth", namedClassReference, null, n6, emptyList11, emptyList12);
        List n7 = FieldChecks.emptyArguments(namedClassReference, "sourceStrategy", "name", "type");
        List emptyList13 = CollectionsKt.emptyList();
        List emptyList14 = CollectionsKt.emptyList();
        selectionFieldArr[6] = new SelectionField("sourceStrategy", namedClassReference, null, n7, emptyList13, emptyList14);
        List n8 = FieldChecks.emptyArguments(namedClassReference, "treatment", "name", "type");
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        selectionFieldArr[7] = new SelectionField("treatment", namedClassReference, null, n8, emptyList15, emptyList16);
        // The list keeps the array order, which is alphabetical by field name: criteria,
        // fallbackReason, fallbackUsed, modelVersion, resolvedStrategy, sourceOfTruth,
        // sourceStrategy, treatment. Keep that order when adding fields.
        schemas = CollectionsKt.listOf(selectionFieldArr);
    }
}

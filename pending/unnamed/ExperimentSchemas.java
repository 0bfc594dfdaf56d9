package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExperimentSchemas {
    public static final List<CompiledField> schemas;

    static {
        // The array size must match the number of slots filled below. An unfilled slot would put
        // null into the list.
        CompiledField[] selectionFieldArr = new CompiledField[8];
        // Every field except fallbackUsed shares this string type.
        CustomScalarType namedClassReference = GraphQLString.Companion.getType();
        List n = CollectionsKt.emptyList();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        selectionFieldArr[0] = new CompiledField.Builder("criteria", namedClassReference).alias(null).condition(n).arguments(emptyList).selections(emptyList2).build();
        List n2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List emptyList4 = CollectionsKt.emptyList();
        selectionFieldArr[1] = new CompiledField.Builder("fallbackReason", namedClassReference).alias(null).condition(n2).arguments(emptyList3).selections(emptyList4).build();
        // fallbackUsed is the only field with the boolean type.
        CustomScalarType namedClassReference2 = GraphQLBoolean.Companion.getType();
        List n3 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        selectionFieldArr[2] = new CompiledField.Builder("fallbackUsed", namedClassReference2).alias(null).condition(n3).arguments(emptyList5).selections(emptyList6).build();
        List n4 = CollectionsKt.emptyList();
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        selectionFieldArr[3] = new CompiledField.Builder("modelVersion", namedClassReference).alias(null).condition(n4).arguments(emptyList7).selections(emptyList8).build();
        List n5 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        selectionFieldArr[4] = new CompiledField.Builder("resolvedStrategy", namedClassReference).alias(null).condition(n5).arguments(emptyList9).selections(emptyList10).build();
        List n6 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        selectionFieldArr[5] = new CompiledField.Builder("sourceOfTruth", namedClassReference).alias(null).condition(n6).arguments(emptyList11).selections(emptyList12).build();
        List n7 = CollectionsKt.emptyList();
        List emptyList13 = CollectionsKt.emptyList();
        List emptyList14 = CollectionsKt.emptyList();
        selectionFieldArr[6] = new CompiledField.Builder("sourceStrategy", namedClassReference).alias(null).condition(n7).arguments(emptyList13).selections(emptyList14).build();
        List n8 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        selectionFieldArr[7] = new CompiledField.Builder("treatment", namedClassReference).alias(null).condition(n8).arguments(emptyList15).selections(emptyList16).build();
        // The list keeps the array order, which is alphabetical by field name: criteria,
        // fallbackReason, fallbackUsed, modelVersion, resolvedStrategy, sourceOfTruth,
        // sourceStrategy, treatment. Keep that order when adding fields.
        schemas = CollectionsKt.listOf(selectionFieldArr);
    }
}

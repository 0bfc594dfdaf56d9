/*
 * Static Apollo field lists describing a GraphQL selection of four rich-text fields:
 * briefDescription, longDescription, insiderTips and highlights. Each field selects a single
 * "text" string leaf. Every field has no alias, conditions or arguments. Class initialization must
 * build the four leaf lists before the top-level array, because each top-level field takes its
 * list as its sub-selection.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldDefinitions {

    /**
     * The sub-selection of briefDescription: only the "text" leaf.
     */
    public static final List<CompiledField> briefDescriptionSelections;

    public static final List<CompiledField> longDescriptionSelections;

    public static final List<CompiledField> insiderTipsSelections;

    public static final List<CompiledField> highlightsSelections;

    /**
     * The top-level selection, kept in array order: briefDescription, longDescription,
     * insiderTips, highlights.
     */
    public static final List<CompiledField> selections;

    static {
        // One string scalar type shared by all four "text" leaves.
        CustomScalarType stringType = GraphQLString.Companion.getType();
        List briefTextConditions = CollectionsKt.emptyList();
        List briefTextArguments = CollectionsKt.emptyList();
        List briefTextSelections = CollectionsKt.emptyList();
        // A scalar leaf, so its conditions, arguments and selections are all empty lists.
        briefDescriptionSelections = CollectionsKt.listOf(new CompiledField.Builder("text", stringType).alias(null).condition(briefTextConditions).arguments(briefTextArguments).selections(briefTextSelections).build());
        List longTextConditions = CollectionsKt.emptyList();
        List longTextArguments = CollectionsKt.emptyList();
        List longTextSelections = CollectionsKt.emptyList();
        longDescriptionSelections = CollectionsKt.listOf(new CompiledField.Builder("text", stringType).alias(null).condition(longTextConditions).arguments(longTextArguments).selections(longTextSelections).build());
        List tipsTextConditions = CollectionsKt.emptyList();
        List tipsTextArguments = CollectionsKt.emptyList();
        List tipsTextSelections = CollectionsKt.emptyList();
        insiderTipsSelections = CollectionsKt.listOf(new CompiledField.Builder("text", stringType).alias(null).condition(tipsTextConditions).arguments(tipsTextArguments).selections(tipsTextSelections).build());
        List highlightsTextConditions = CollectionsKt.emptyList();
        List highlightsTextArguments = CollectionsKt.emptyList();
        List highlightsTextSelections = CollectionsKt.emptyList();
        highlightsSelections = CollectionsKt.listOf(new CompiledField.Builder("text", stringType).alias(null).condition(highlightsTextConditions).arguments(highlightsTextArguments).selections(highlightsTextSelections).build());
        // Filled after the four leaf lists exist. Building it earlier would pass null where each
        // top-level field expects its sub-selection.
        CompiledField[] selectionFieldArr = new CompiledField[4];
        RichTextType richTextType = RichTextTypeHolder.TYPE;
        List briefConditions = CollectionsKt.emptyList();
        List briefArguments = CollectionsKt.emptyList();
        selectionFieldArr[0] = new CompiledField.Builder("briefDescription", richTextType).alias(null).condition(briefConditions).arguments(briefArguments).selections(briefDescriptionSelections).build();
        List longConditions = CollectionsKt.emptyList();
        List longArguments = CollectionsKt.emptyList();
        selectionFieldArr[1] = new CompiledField.Builder("longDescription", richTextType).alias(null).condition(longConditions).arguments(longArguments).selections(longDescriptionSelections).build();
        List tipsConditions = CollectionsKt.emptyList();
        List tipsArguments = CollectionsKt.emptyList();
        selectionFieldArr[2] = new CompiledField.Builder("insiderTips", richTextType).alias(null).condition(tipsConditions).arguments(tipsArguments).selections(insiderTipsSelections).build();
        // Only highlights is wrapped as a list type.
        OfTypeWrapper highlightsType = FieldListUtils.listTypeOf(richTextType, "highlights", "name", "type");
        List highlightsConditions = CollectionsKt.emptyList();
        List highlightsArguments = CollectionsKt.emptyList();
        // Uses the wrapped list type, but keeps the same single-text sub-selection as the other
        // three fields.
        selectionFieldArr[3] = new CompiledField.Builder("highlights", highlightsType).alias(null).condition(highlightsConditions).arguments(highlightsArguments).selections(highlightsSelections).build();
        selections = CollectionsKt.listOf(selectionFieldArr);
    }
}

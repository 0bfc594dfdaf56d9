package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldDefinitions {

    public static final List briefDescriptionSelections;

    public static final List longDescriptionSelections;

    public static final List insiderTipsSelections;

    public static final List highlightsSelections;

    public static final List selections;

    static {
        // Each of the four rich-text fields selects only a nested string "text" subfield. The leaf
        // lists below must be assigned before the parent fields are built from them.
        StringType stringType = StringTypeHolder.TYPE;
        List briefTextConditions = MiscUtils2.emptyListFor(stringType, "text", "name", "type");
        List briefTextArguments = CollectionsKt.emptyList();
        List briefTextSelections = CollectionsKt.emptyList();
        briefDescriptionSelections = CollectionsKt.listOf(new SelectionField("text", stringType, null, briefTextConditions, briefTextArguments, briefTextSelections));
        List longTextConditions = MiscUtils2.emptyListFor(stringType, "text", "name", "type");
        List longTextArguments = CollectionsKt.emptyList();
        List longTextSelections = CollectionsKt.emptyList();
        longDescriptionSelections = CollectionsKt.listOf(new SelectionField("text", stringType, null, longTextConditions, longTextArguments, longTextSelections));
        List tipsTextConditions = MiscUtils2.emptyListFor(stringType, "text", "name", "type");
        List tipsTextArguments = CollectionsKt.emptyList();
        List tipsTextSelections = CollectionsKt.emptyList();
        insiderTipsSelections = CollectionsKt.listOf(new SelectionField("text", stringType, null, tipsTextConditions, tipsTextArguments, tipsTextSelections));
        List highlightsTextConditions = MiscUtils2.emptyListFor(stringType, "text", "name", "type");
        List highlightsTextArguments = CollectionsKt.emptyList();
        List highlightsTextSelections = CollectionsKt.emptyList();
        highlightsSelections = CollectionsKt.listOf(new SelectionField("text", stringType, null, highlightsTextConditions, highlightsTextArguments, highlightsTextSelections));
        SelectionField[] selectionFieldArr = new SelectionField[4];
        RichTextType richTextType = RichTextTypeHolder.TYPE;
        List briefConditions = FieldListUtils.emptyFieldList(richTextType, "briefDescription", "name", "type");
        // The child selection list is passed both as arguments and as nested selections. It must
        // be non-null here, because the static order above guarantees it.
        List briefArguments = PayloadUtils.emptyListChecked("selections", briefDescriptionSelections);
        selectionFieldArr[0] = new SelectionField("briefDescription", richTextType, null, briefConditions, briefArguments, briefDescriptionSelections);
        List longConditions = FieldListUtils.emptyFieldList(richTextType, "longDescription", "name", "type");
        List longArguments = PayloadUtils.emptyListChecked("selections", longDescriptionSelections);
        selectionFieldArr[1] = new SelectionField("longDescription", richTextType, null, longConditions, longArguments, longDescriptionSelections);
        List tipsConditions = FieldListUtils.emptyFieldList(richTextType, "insiderTips", "name", "type");
        List tipsArguments = PayloadUtils.emptyListChecked("selections", insiderTipsSelections);
        selectionFieldArr[2] = new SelectionField("insiderTips", richTextType, null, tipsConditions, tipsArguments, insiderTipsSelections);
        // Only highlights is wrapped as a list type, and it alone gets an empty conditions list
        // instead of a built one.
        OfTypeWrapper highlightsType = FieldListUtils.listTypeOf(richTextType, "highlights", "name", "type");
        List highlightsConditions = CollectionsKt.emptyList();
        List highlightsArguments = PayloadUtils.emptyListChecked("selections", highlightsSelections);
        selectionFieldArr[3] = new SelectionField("highlights", highlightsType, null, highlightsConditions, highlightsArguments, highlightsSelections);
        // The order is briefDescription, longDescription, insiderTips, highlights. Consumers
        // reading by index depend on it.
        selections = CollectionsKt.listOf((Object[]) selectionFieldArr);
    }
}

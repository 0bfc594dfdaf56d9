package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection field lists, built once when the class initializes.
 */
public abstract class SelectionFieldSpecs {
    public static final List rangeFields;
    public static final List rangeBoundFields;
    public static final List rangeAliasFields;
    public static final List rangeDefaultFields;
    public static final List aggregateFields;

    static {
        // Each range list holds "inclusive" (boolean column type) and "value" (count type), with a
        // null third argument and three empty lists.
        rangeFields = CollectionsKt.listOf(
                new SelectionField("inclusive",
                        MiscUtils2.wrapType(BooleanColumnType.type, "inclusive", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("value",
                        MiscUtils2.wrapType(CountSchemaType.type, "value", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // Same contents as rangeFields but a separate list, so the "maxValid" entry below gets its
        // own instance.
        rangeBoundFields = CollectionsKt.listOf(
                new SelectionField("inclusive",
                        MiscUtils2.wrapType(BooleanColumnType.type, "inclusive", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("value",
                        MiscUtils2.wrapType(CountSchemaType.type, "value", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // Separate copy of the same two fields, used by "min".
        rangeAliasFields = CollectionsKt.listOf(
                new SelectionField("inclusive",
                        MiscUtils2.wrapType(BooleanColumnType.type, "inclusive", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("value",
                        MiscUtils2.wrapType(CountSchemaType.type, "value", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // Separate copy of the same two fields, used by "minValid".
        rangeDefaultFields = CollectionsKt.listOf(
                new SelectionField("inclusive",
                        MiscUtils2.wrapType(BooleanColumnType.type, "inclusive", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("value",
                        MiscUtils2.wrapType(CountSchemaType.type, "value", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        // This must stay after the four lists above because it reads them. "max" and "min" take
        // the type directly with emptyFieldList. "maxValid" and "minValid" wrap it with
        // wrapObjectType and pass an empty list. Each one passes its sub-list twice, once through
        // emptyListChecked labelled "selections" and once as is.
        aggregateFields = CollectionsKt.listOf(
                new SelectionField("max",
                        ProductListRangeValueType.type,
                        (String) null, MiscUtils2.emptyFieldList(ProductListRangeValueType.type, "max", "name", "type"), PayloadUtils.emptyListChecked("selections", rangeFields), rangeFields),
                new SelectionField("maxValid",
                        MiscUtils2.wrapObjectType(ProductListRangeValueType.type, "maxValid", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), PayloadUtils.emptyListChecked("selections", rangeBoundFields), rangeBoundFields),
                new SelectionField("min",
                        ProductListRangeValueType.type,
                        (String) null, MiscUtils2.emptyFieldList(ProductListRangeValueType.type, "min", "name", "type"), PayloadUtils.emptyListChecked("selections", rangeAliasFields), rangeAliasFields),
                new SelectionField("minValid",
                        MiscUtils2.wrapObjectType(ProductListRangeValueType.type, "minValid", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), PayloadUtils.emptyListChecked("selections", rangeDefaultFields), rangeDefaultFields)
        );
    }
}

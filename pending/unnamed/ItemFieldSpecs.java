package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemFieldSpecs {
    public static final List itemFieldSpecs;

    static {
        ScalarType floatType = FloatTypeDescriptor.FLOAT_TYPE;

        // Three fields in fixed order. amountPerUnit passes the bare float type and fills the
        // fourth argument; the other two wrap their type and leave it empty.
        itemFieldSpecs = CollectionsKt.listOf(
                new SelectionField(
                        "amount",
                        FieldTypes.wrapType(floatType, "amount", "name", "type"),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()),
                new SelectionField(
                        "amountPerUnit",
                        floatType,
                        null,
                        FieldLists.emptyListFor(floatType, "amountPerUnit", "name", "type"),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()),
                new SelectionField(
                        "currency",
                        FieldTypes.wrapType(CurrencyTypeDescriptor.CURRENCY_TYPE, "currency", "name", "type"),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));
    }

}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneFormFields {

    public static final List selections;

    static {
        ScalarType stringType = StringType.type;
        // Three string fields in this order. Only countryText passes arguments. countryCode and
        // phoneNumber instead use a type built by TypeHelpers.wrapType.
        selections = CollectionsKt.listOf(new SelectionField[]{
                new SelectionField("countryText", stringType, null, StaticHelpers.selectionArgs(stringType, "countryText", "name", "type"), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("countryCode", TypeHelpers.wrapType(stringType, "countryCode", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new SelectionField("phoneNumber", TypeHelpers.wrapType(stringType, "phoneNumber", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    }
}

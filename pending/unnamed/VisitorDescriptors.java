package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VisitorDescriptors {
    public static final List descriptors;

    static {
        OfTypeWrapper2 field;
        field = RuntimeHelpers.objectField(IdSchemaTypes.DEFAULT, "recogniseVisitor", "name", "type");
        List arguments0 = CollectionsKt.emptyList();
        List fields = CollectionsKt.emptyList();
        List includes = CollectionsKt.emptyList();
        // A single recogniseVisitor selection with no arguments, subfields or includes, built once
        // at class load.
        descriptors = CollectionsKt.listOf(new SelectionField("recogniseVisitor", field, null, arguments0, fields, includes));
    }
}

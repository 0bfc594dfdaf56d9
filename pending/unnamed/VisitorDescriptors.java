package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VisitorDescriptors {
    public static final List<CompiledField> descriptors;

    static {
        CompiledNotNullType field;
        field = new CompiledNotNullType(GraphQLID.Companion.getType());
        List arguments0 = CollectionsKt.emptyList();
        List fields = CollectionsKt.emptyList();
        List includes = CollectionsKt.emptyList();
        // A single recogniseVisitor selection with no arguments, subfields or includes, built once
        // at class load.
        descriptors = CollectionsKt.listOf(new CompiledField.Builder("recogniseVisitor", field).alias(null).condition(arguments0).arguments(fields).selections(includes).build());
    }
}

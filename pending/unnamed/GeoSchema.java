package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed field list for geo records. Entry order here is the order readers of geoFields see.
 */
public abstract class GeoSchema {

    public static final List<CompiledField> geoFields;

    static {
        // geoId uses the wrapped ID type with empty lists in every slot. Each other field passes
        // its own type and name to emptyListFor, so a renamed field must change in both places.
        CompiledField[] fields = {
            new CompiledField.Builder("geoId", new CompiledNotNullType(GraphQLID.Companion.getType())).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("city", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("region", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("country", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
            new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        };
        // Built once at class load and shared by every reader.
        geoFields = CollectionsKt.listOf(fields);
    }
}

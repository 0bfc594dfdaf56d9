package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneFormFields {

    public static final List selections;

    static {
        CustomScalarType stringType = GraphQLString.Companion.getType();
        // Three string fields in this order. Only countryText passes arguments. countryCode and
        // phoneNumber instead use a type built by TypeHelpers.wrapType.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("countryText", stringType).alias(null).condition(StaticHelpers.selectionArgs(stringType, "countryText", "name", "type")).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("countryCode", TypeHelpers.wrapType(stringType, "countryCode", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("phoneNumber", TypeHelpers.wrapType(stringType, "phoneNumber", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()});
    }
}

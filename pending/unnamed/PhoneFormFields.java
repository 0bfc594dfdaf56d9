package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneFormFields {

    public static final List<CompiledField> selections;

    static {
        CustomScalarType stringType = GraphQLString.Companion.getType();
        // Three string fields in this order. countryText is a nullable string; countryCode and
        // phoneNumber are non-null strings.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("countryText", stringType).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("countryCode", new CompiledNotNullType(stringType)).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()});
    }
}

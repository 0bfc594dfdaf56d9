package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QueryFields {
    public static final List<CompiledField> ID_SELECTIONS;
    public static final List<CompiledField> USER_SELECTIONS;
    public static final List<CompiledField> UPDATE_USER_SELECTIONS;

    static {
        CompiledNotNullType idType = new CompiledNotNullType(GraphQLID.Companion.getType());
        ID_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("id", idType).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
        ObjectType userType = UserTypeHolder.INSTANCE.getUserType();
        List userFields = CollectionsKt.emptyList();
        List userSelections = CollectionsKt.emptyList();
        USER_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("user", userType).alias(null).condition(userFields).arguments(userSelections).selections(QueryFields.ID_SELECTIONS).build());
        CompiledNotNullType resultType = new CompiledNotNullType(UpdateUserResultDefinition.INSTANCE.getUpdateUserResult());
        List resultFields = CollectionsKt.emptyList();
        com.apollographql.apollo.api.CompiledArgumentDefinition inputType = AddWishlistItemsFields.INSTANCE.getAccessTokenInput();
        CompiledVariable inputName = new CompiledVariable("input");
        // updateUser takes one argument named input of the access-token input type. It selects the
        // user, and the user selects only id.
        UPDATE_USER_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("updateUser", resultType).alias(null).condition(resultFields).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(inputType).value(inputName).build())).selections(QueryFields.USER_SELECTIONS).build());
    }
}

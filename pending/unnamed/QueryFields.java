package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QueryFields {
    public static final List ID_SELECTIONS;
    public static final List USER_SELECTIONS;
    public static final List UPDATE_USER_SELECTIONS;

    static {
        OfTypeWrapper2 idType = MiscUtils2.notNullScalar(GraphQLID.Companion.getType(), "id", "name", "type");
        ID_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("id", idType).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
        ObjectType userType = UserTypeHolder.INSTANCE.getUserType();
        List userFields = MiscUtils2.emptyFieldList(userType, "user", "name", "type");
        List userSelections = PayloadUtils.emptyListChecked("selections", QueryFields.ID_SELECTIONS);
        USER_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("user", userType).alias(null).condition(userFields).arguments(userSelections).selections(QueryFields.ID_SELECTIONS).build());
        OfTypeWrapper2 resultType = MiscUtils2.notNullObject(UpdateUserResultDefinition.INSTANCE.getUpdateUserResult(), "updateUser", "name", "type");
        List resultFields = MiscUtils2.emptyList();
        com.apollographql.apollo.api.CompiledArgumentDefinition inputType = MutationSchema3.accessTokenInput;
        NameHolder inputName = MiscUtils2.createNameHolder(inputType, "definition", "input");
        // updateUser takes one argument named input of the access-token input type. It selects the
        // user, and the user selects only id.
        UPDATE_USER_SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder("updateUser", resultType).alias(null).condition(resultFields).arguments(PayloadUtils.createSingleItemList(inputType, new ArgumentValue(inputName), "arguments", QueryFields.USER_SELECTIONS, "selections")).selections(QueryFields.USER_SELECTIONS).build());
    }
}

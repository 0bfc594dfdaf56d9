package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QueryFields {
    public static final List ID_SELECTIONS;
    public static final List USER_SELECTIONS;
    public static final List UPDATE_USER_SELECTIONS;

    static {
        OfTypeWrapper2 idType = MiscUtils2.notNullScalar(IdSchemaTypes.ID_TYPE, "id", "name", "type");
        ID_SELECTIONS = CollectionsKt.listOf(new SelectionField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        ObjectTypeDefinition userType = UserTypeHolder.INSTANCE.getUserType();
        List userFields = MiscUtils2.emptyFieldList(userType, "user", "name", "type");
        List userSelections = PayloadUtils.emptyListChecked("selections", QueryFields.ID_SELECTIONS);
        USER_SELECTIONS = CollectionsKt.listOf(new SelectionField("user", userType, null, userFields, userSelections, QueryFields.ID_SELECTIONS));
        OfTypeWrapper2 resultType = MiscUtils2.notNullObject(UpdateUserResultDefinition.INSTANCE.getUpdateUserResult(), "updateUser", "name", "type");
        List resultFields = MiscUtils2.emptyList();
        com.apollographql.apollo.api.CompiledArgumentDefinition inputType = MutationSchema3.accessTokenInput;
        NameHolder inputName = MiscUtils2.createNameHolder(inputType, "definition", "input");
        // updateUser takes one argument named input of the access-token input type. It selects the
        // user, and the user selects only id.
        UPDATE_USER_SELECTIONS = CollectionsKt.listOf(new SelectionField("updateUser", resultType, null, resultFields, PayloadUtils.createSingleItemList(inputType, new ArgumentValue(inputName), "arguments", QueryFields.USER_SELECTIONS, "selections"), QueryFields.USER_SELECTIONS));
    }
}

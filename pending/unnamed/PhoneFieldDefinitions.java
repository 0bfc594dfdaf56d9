package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneFieldDefinitions {
   public static final List fields;

   static {
      // Four string fields, none with conditions, arguments or sub-selections. The index here sets
      // the order in the list.
      SelectionField[] selections = new SelectionField[4];
      // All four fields share this one string type.
      FieldType type = StringType.TYPE;
      FieldDefinition diallingCode = GraphQlFields.define(type, "diallingCode", "name", "type");
      List diallingCodeConditions = CollectionsKt.emptyList();
      List diallingCodeArguments = CollectionsKt.emptyList();
      List diallingCodeSelections = CollectionsKt.emptyList();
      selections[0] = new SelectionField("diallingCode", diallingCode, null, diallingCodeConditions, diallingCodeArguments, diallingCodeSelections);
      FieldDefinition phoneNumber = GraphQlFields.define(type, "phoneNumber", "name", "type");
      List phoneNumberConditions = CollectionsKt.emptyList();
      List phoneNumberArguments = CollectionsKt.emptyList();
      List phoneNumberSelections = CollectionsKt.emptyList();
      selections[1] = new SelectionField("phoneNumber", phoneNumber, null, phoneNumberConditions, phoneNumberArguments, phoneNumberSelections);
      FieldDefinition isoCountryCode = GraphQlFields.define(type, "isoCountryCode", "name", "type");
      List isoCountryCodeConditions = CollectionsKt.emptyList();
      List isoCountryCodeArguments = CollectionsKt.emptyList();
      List isoCountryCodeSelections = CollectionsKt.emptyList();
      selections[2] = new SelectionField("isoCountryCode", isoCountryCode, null, isoCountryCodeConditions, isoCountryCodeArguments, isoCountryCodeSelections);
      FieldDefinition countryCode = GraphQlFields.define(type, "countryCode", "name", "type");
      List countryCodeConditions = CollectionsKt.emptyList();
      List countryCodeArguments = CollectionsKt.emptyList();
      List countryCodeSelections = CollectionsKt.emptyList();
      selections[3] = new SelectionField("countryCode", countryCode, null, countryCodeConditions, countryCodeArguments, countryCodeSelections);
      // Built once at class load from the array above, in index order.
      fields = CollectionsKt.listOf(selections);
   }
}

package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneFieldDefinitions {
   public static final List<CompiledField> fields;

   static {
      // Four string fields, none with conditions, arguments or sub-selections. The index here sets
      // the order in the list.
      CompiledField[] selections = new CompiledField[4];
      // All four fields share this one string type.
      CustomScalarType type = GraphQLString.Companion.getType();
      CompiledNotNullType diallingCode = new CompiledNotNullType(type);
      List diallingCodeConditions = CollectionsKt.emptyList();
      List diallingCodeArguments = CollectionsKt.emptyList();
      List diallingCodeSelections = CollectionsKt.emptyList();
      selections[0] = new CompiledField.Builder("diallingCode", diallingCode).alias(null).condition(diallingCodeConditions).arguments(diallingCodeArguments).selections(diallingCodeSelections).build();
      CompiledNotNullType phoneNumber = new CompiledNotNullType(type);
      List phoneNumberConditions = CollectionsKt.emptyList();
      List phoneNumberArguments = CollectionsKt.emptyList();
      List phoneNumberSelections = CollectionsKt.emptyList();
      selections[1] = new CompiledField.Builder("phoneNumber", phoneNumber).alias(null).condition(phoneNumberConditions).arguments(phoneNumberArguments).selections(phoneNumberSelections).build();
      CompiledNotNullType isoCountryCode = new CompiledNotNullType(type);
      List isoCountryCodeConditions = CollectionsKt.emptyList();
      List isoCountryCodeArguments = CollectionsKt.emptyList();
      List isoCountryCodeSelections = CollectionsKt.emptyList();
      selections[2] = new CompiledField.Builder("isoCountryCode", isoCountryCode).alias(null).condition(isoCountryCodeConditions).arguments(isoCountryCodeArguments).selections(isoCountryCodeSelections).build();
      CompiledNotNullType countryCode = new CompiledNotNullType(type);
      List countryCodeConditions = CollectionsKt.emptyList();
      List countryCodeArguments = CollectionsKt.emptyList();
      List countryCodeSelections = CollectionsKt.emptyList();
      selections[3] = new CompiledField.Builder("countryCode", countryCode).alias(null).condition(countryCodeConditions).arguments(countryCodeArguments).selections(countryCodeSelections).build();
      // Built once at class load from the array above, in index order.
      fields = CollectionsKt.listOf(selections);
   }
}

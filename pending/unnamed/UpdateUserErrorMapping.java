/*
 * Builds two ordinal-to-case tables in one static block. The first gives UpdateUserResponse.Error
 * constants cases 1 to 5; the second gives ProfileFormError constants cases 1 to 9. Switch
 * statements index these arrays by ordinal, so the case numbers stay fixed even if an enum's
 * constants are reordered. Any ordinal not listed maps to 0, which matches no case.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse;

// Ordinal tables used by switch statements over the profile update errors.
public abstract class UpdateUserErrorMapping {
   public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$profile$UpdateUserResponse$Error;
   public static final int[] $SwitchMap$unnamed$ProfileFormError;

   static {
      // Sized from values(), so every constant present at run time has a slot.
      int[] mapping = new int[UpdateUserResponse.Error.values().length];

      try {
         // A constant missing at run time raises NoSuchFieldError, which is caught, so only that
         // entry stays 0.
         mapping[UpdateUserResponse.Error.INVALID_PHONE_COUNTRY_CODE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[UpdateUserResponse.Error.INVALID_PHONE_NUMBER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[UpdateUserResponse.Error.UNKNOWN_HOMETOWN_GEO_ID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[UpdateUserResponse.Error.EMAIL_UPDATE_FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[UpdateUserResponse.Error.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      // The field is assigned only after all five entries are filled.
      $SwitchMap$com$velvizo$android$viatorql$dtos$profile$UpdateUserResponse$Error = mapping;
      // The second table is filled the same way; its case numbers start again at 1 and have no
      // link to the first table's numbers.
      int[] formMapping = new int[ProfileFormError.values().length];

      try {
         formMapping[ProfileFormError.GENERIC_ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_FIRST_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_LAST_NAME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.EMAIL_EXISTS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_EMAIL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_PASSWORD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_COUNTRY_CODE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.INVALID_PHONE_NUMBER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         formMapping[ProfileFormError.UNKNOWN_AREA.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ProfileFormError = formMapping;
   }
}

/*
 * Builds single-string sets for form field names in a static initializer and keeps only the
 * password, email address and phone number sets in public fields. INSTANCE is a singleton with no
 * state. The three fields are assigned once, in list order, when the class is first initialised.
 */
package unnamed;

public final class FormFieldKeys {
    public static final FormFieldKeys INSTANCE = new FormFieldKeys();
    public static final SetHolder PASSWORD_KEY;
    public static final SetHolder EMAIL_ADDRESS_KEY;
    public static final SetHolder PHONE_NUMBER_KEY;

    static {
        // The result of this call is not stored, and neither is that of most calls below; only
        // three sets built in this block end up in fields.
        SetHolders.singleStringSet("username");
        // Once class initialisation has finished, PASSWORD_KEY holds the set built from
        // "password".
        PASSWORD_KEY = SetHolders.singleStringSet("password");
        EMAIL_ADDRESS_KEY = SetHolders.singleStringSet("emailAddress");
        SetHolders.singleStringSet("newUsername");
        SetHolders.singleStringSet("newPassword");
        SetHolders.singleStringSet("postalAddress");
        SetHolders.singleStringSet("postalCode");
        SetHolders.singleStringSet("creditCardNumber");
        SetHolders.singleStringSet("creditCardSecurityCode");
        SetHolders.singleStringSet("creditCardExpirationDate");
        SetHolders.singleStringSet("creditCardExpirationMonth");
        SetHolders.singleStringSet("creditCardExpirationYear");
        SetHolders.singleStringSet("creditCardExpirationDay");
        SetHolders.singleStringSet("addressCountry");
        SetHolders.singleStringSet("addressRegion");
        SetHolders.singleStringSet("addressLocality");
        SetHolders.singleStringSet("streetAddress");
        SetHolders.singleStringSet("extendedAddress");
        SetHolders.singleStringSet("extendedPostalCode");
        SetHolders.singleStringSet("personName");
        SetHolders.singleStringSet("personGivenName");
        SetHolders.singleStringSet("personFamilyName");
        SetHolders.singleStringSet("personMiddleName");
        SetHolders.singleStringSet("personMiddleInitial");
        SetHolders.singleStringSet("personNamePrefix");
        SetHolders.singleStringSet("personNameSuffix");
        // Assigned partway through the block, so it is set only after every earlier call returns;
        // an exception from any call here fails class initialisation and leaves all three fields
        // unusable.
        PHONE_NUMBER_KEY = SetHolders.singleStringSet("phoneNumber");
        SetHolders.singleStringSet("phoneNumberDevice");
        SetHolders.singleStringSet("phoneCountryCode");
        SetHolders.singleStringSet("phoneNational");
        SetHolders.singleStringSet("gender");
        SetHolders.singleStringSet("birthDateFull");
        SetHolders.singleStringSet("birthDateDay");
        SetHolders.singleStringSet("birthDateMonth");
        SetHolders.singleStringSet("birthDateYear");
        SetHolders.singleStringSet("smsOTPCode");
    }
}

/*
 * Immutable result of a traveller preferences submission, carrying one success flag. Equality and
 * hashing depend only on that flag, through Boolean.hashCode, so two results with the same flag
 * are interchangeable.
 */
package unnamed;

public final class TravellerPreferencesSubmitResult {
    public final boolean updatedSuccessfully;

    public TravellerPreferencesSubmitResult(boolean updatedSuccessfully) {
        this.updatedSuccessfully = updatedSuccessfully;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravellerPreferencesSubmitResult)) {
            return false;
        }
        return this.updatedSuccessfully == ((TravellerPreferencesSubmitResult) other).updatedSuccessfully;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.updatedSuccessfully);
    }

    @Override
    public final String toString() {
        // The printed prefix names SubmitVisitorTravellerPreferencesQuestionnaire, not this class.
        // The flag and ')' are added by MiscUtils2.appendBoolChar.
        return MiscUtils2.appendBoolChar(new StringBuilder("SubmitVisitorTravellerPreferencesQuestionnaire(updatedSuccessfully="), this.updatedSuccessfully, ')');
    }
}

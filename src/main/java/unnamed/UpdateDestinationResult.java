/*
 * Immutable result holding one flag for whether an update succeeded; equality, hashing and the
 * text form all depend on that flag alone.
 */
package unnamed;

public final class UpdateDestinationResult {
    public final boolean updatedSuccessfully;

    public UpdateDestinationResult(boolean updatedSuccessfully) {
        this.updatedSuccessfully = updatedSuccessfully;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDestinationResult)) {
            return false;
        }
        return this.updatedSuccessfully == ((UpdateDestinationResult) obj).updatedSuccessfully;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.updatedSuccessfully);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateDestinationResult(updatedSuccessfully=");
        // The closing parenthesis is handed to appendBoolChar together with the builder and the
        // flag.
        return MiscUtils2.appendBoolChar(builder, this.updatedSuccessfully, ')');
    }
}

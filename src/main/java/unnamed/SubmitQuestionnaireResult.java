/*
 * Holds whether a questionnaire submission updated successfully, with equality and hash based on
 * that one flag. toString appends the flag and a closing parenthesis through
 * MiscUtils2.appendBoolChar.
 */
package unnamed;

public final class SubmitQuestionnaireResult {
    public final boolean updatedSuccessfully;

    public SubmitQuestionnaireResult(boolean z) {
        this.updatedSuccessfully = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitQuestionnaireResult)) {
            return false;
        }
        return this.updatedSuccessfully == ((SubmitQuestionnaireResult) obj).updatedSuccessfully;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.updatedSuccessfully);
    }

    public final String toString() {
        return MiscUtils2.appendBoolChar(new StringBuilder("SubmitQuestionnaireResult(updatedSuccessfully="), this.updatedSuccessfully, ')');
    }
}

/*
 * Holds sign-up form data. hashCode mixes all five fields, and equals stays the data class default
 * over the same five. toString lists every field but shows a mask in place of the password.
 */
package unnamed

data class SignUpRequest(
        val subscribeToCrmEmails: Boolean,
        val email: String,
        val password: String,
        val name: String,
        val surname: String
) {
    /**
     * The fields are mixed in a different order from the constructor, which changes the hash value
     * but keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + subscribeToCrmEmails.hashCode()
        return result
    }

    override fun toString(): String {
        // The password is masked, so the string form never shows it.
        val password = "****"
        return "SignUpRequest(email=$email, password=$password, name=$name, surname=$surname, subscribeToCrmEmails=$subscribeToCrmEmails)"
    }
}

package unnamed

import android.util.Patterns

/** The patterns that sign-up and personal-info forms check their fields against (whole-value matches). */
object ValidationPatterns {
    /** An e-mail address as the platform recognises one. */
    val email: Regex = Patterns.EMAIL_ADDRESS.toRegex()

    /** The characters a name may hold: letters of any script with their accents, spaces, apostrophes, hyphens and dots. */
    val VALID_NAME_CHARACTERS: Regex = Regex("[\\p{L}\\p{M}' .\\-]+")

    /** A first or last name. */
    val name: Regex = VALID_NAME_CHARACTERS
}

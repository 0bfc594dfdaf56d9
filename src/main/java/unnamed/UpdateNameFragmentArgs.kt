package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The name edit screen's arguments: the current first and last name. */
data class UpdateNameFragmentArgs(val firstName: String, val lastName: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("firstName", firstName)
        putString("lastName", lastName)
    }
}

/** OldUpdateNameFragment names the same arguments so. */
typealias UpdateNameArgs = UpdateNameFragmentArgs

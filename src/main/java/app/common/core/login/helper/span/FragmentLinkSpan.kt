package app.common.core.login.helper.span

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The span that the older forgot-password email-sent screen puts over each link of its success text in place of the
 * URLSpan, so that a tap stays in the fragment: it goes back up the fragment's navigation, to the form where the
 * address is given again (chosen: not shown in the code). Drawn as a plain link (ClickableSpan's colour and underline).
 */
class FragmentLinkSpan(private val fragment: Fragment, context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.findNavController().navigateUp()
    }
}

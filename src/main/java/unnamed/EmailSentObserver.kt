package unnamed

import android.net.Uri
import android.widget.Toast

import androidx.core.view.isVisible

import com.velvizo.android.login.ui.emailsent.EmailSentFragment
import com.velvizo.mobile.android.R

/**
 * When mode is 0, this watches EmailSentResult states. Any other mode handles a clicked link
 * string.
 * Mode 2 (added) opens the link that mode 1 resolved, as the fragment's event observer.
 */
internal class EmailSentObserver(
    private val fragment: EmailSentFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 must only get EmailSentResult values. Anything else makes this cast throw
                // ClassCastException.
                val result = value as EmailSentResult
                val binding = fragment.requireBinding()
                when (result) {
                    EmailSentLoading -> binding.progressBar.isVisible = true
                    is EmailSentFailure -> {
                        // Hide the progress bar and show an error message.
                        binding.progressBar.isVisible = false
                        // Links clicked in this text come back through a new observer in mode 1.
                        binding.emailSentTextView.setTextWithLinksWithDefaults(
                            text = fragment.getString(R.string.orion_forgot_password_email_success),
                            onLinkClicked = EmailSentObserver(fragment, 1)
                        )
                        // requireContext throws if the fragment is detached, so this branch needs
                        // an attached fragment.
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.velvizo_native_login_could_not_send_request,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is EmailSentSuccess -> {
                        // Hide the progress bar and display a success message.
                        binding.progressBar.isVisible = false
                        binding.emailSentTextView.setTextWithLinksWithDefaults(
                            text = fragment.getString(R.string.orion_forgot_password_email_success),
                            onLinkClicked = EmailSentObserver(fragment, 1)
                        )
                    }
                }
            }

            // Mode 2 takes the fragment's events (EmailSentViewModel.eventFlow): a link resolved in mode 1 opens in
            // the browser.
            2 -> fragment.requireContext().openBrowser(value as Uri)

            else -> {
                val link = value as String?
                val viewModel: EmailSentViewModel = fragment.viewModel.value
                // A null link, or one that LinkResolver cannot resolve, is dropped and no event is
                // posted.
                if (link != null) {
                    val resolved = LinkResolver.resolve(link, viewModel.linkConfig)
                    if (resolved != null) {
                        viewModel.linkEvents.post(resolved)
                    }
                }
            }
        }
    }
}

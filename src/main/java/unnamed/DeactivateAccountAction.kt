package unnamed

import android.content.Intent
import android.net.Uri
import com.velvizo.android.profile.ui.accountinfo.DeactivateAccountFragment

/**
 * DeactivateAccountFragment's callbacks: kind 0 is a tap on a link of the terms text (the link goes to the
 * view model's events, through eventSink), kind 1 handles those events (a link opens in the browser).
 */
class DeactivateAccountAction(private val fragment: DeactivateAccountFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModelLazy.value.eventSink.sendValue(value as String)
            else -> if (value is String) fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
        }
    }
}

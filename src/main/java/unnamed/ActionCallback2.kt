package unnamed

import android.widget.TextView
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import android.content.Intent
import com.velvizo.android.debugpanel.remoteconfig.RemoteJsonValuesListActivity
import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity
import kotlin.Unit

/**
 * Kind picks the behaviour. Target is the captured receiver and input is the argument, each cast
 * to the type that branch expects, so a mismatched kind and target fail with ClassCastException.
 */
class ActionCallback2(@JvmField val target: kotlin.Any?, @JvmField val kind: Int) :
    ((kotlin.Any?) -> kotlin.Any?) {

    override fun invoke(input: kotlin.Any?) : kotlin.Any? {
        when (kind) {
            0 -> {
                val activity = target as RemoteJsonValuesListActivity
                val configKey = input as ConfigKey
                val intent = Intent(activity, EditRemoteConfigValueActivity::class.java)
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.flags = 0x10000000
                intent.putExtra("featureKey", configKey.key)
                activity.startActivity(intent)
                return Unit
            }
            // ResetPasswordFragment's state: the account's email that the decrypted token carries (back with the fragment).
            6 -> {
                val fragment = target as ResetPasswordFragment
                val state = input as ResetPasswordState
                (fragment.binding.txtEmail as TextView).text = state.email
                return Unit
            }
            // The other kinds (3 to 28 and the rest) are in ActionCallback2Pending.kt until their callers come in
            // (kind 5: ComposeSlotLambda6, still pending); no other file constructs them.
            else -> error("ActionCallback2 kind $kind is in ActionCallback2Pending.kt")
        }
    }
}

/*
 * Asks for a set of permissions and resumes a waiting continuation with whether all were granted,
 * then removes itself. Callers set continuation and permissions before onCreate, which answers at
 * once or requests under code 1000 for onRequestPermissionsResult.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.velvizo.mobile.android.R
import kotlin.coroutines.resume

class PermissionRequestFragment : DialogFragment() {

    /**
     * When null, the answer is dropped; a coroutine continuation can be resumed only once.
     */
    var continuation: PermissionCheckerImpl.ActivityLifecycleCallback? = null

    var permissions = setOf<String>()

    private fun dismissFragment() {
        // Does nothing when detached or when the activity is finishing; commitAllowingStateLoss
        // lets removal happen after state is saved.
        with(activity ?: return) {
            if (!isFinishing) {
                with(supportFragmentManager.beginTransaction()) {
                    remove(this@PermissionRequestFragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance and its fields across configuration changes.
        retainInstance = true
        setStyle(STYLE_NO_TITLE, R.style.PermissionCheckerDialog)

        val context = requireContext()

        // An empty set passes all and resumes true without a request.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            continuation?.cont?.resume(true)
            dismissFragment()
        } else {
            requestPermissions(permissions.toTypedArray(), 1000)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result leaves the continuation unresumed and the fragment in place.
        // Instead, an empty result (an interrupted request) resumes with false and removes the fragment.
        if (requestCode == 1000 && grantResults.isEmpty()) {
            continuation?.cont?.resume(false)
            dismissFragment()
        }
        if (requestCode == 1000 && grantResults.isNotEmpty()) {
            // For example, results GRANTED and DENIED resume false.
            continuation?.cont?.resume(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            dismissFragment()
        }
    }
}

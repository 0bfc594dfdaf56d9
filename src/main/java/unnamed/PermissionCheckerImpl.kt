package unnamed

import kotlin.coroutines.Continuation

/**
 * The permission checker's side of a pending request: PermissionRequestFragment resumes the held
 * continuation with true when every asked permission is granted, else false.
 */
class PermissionCheckerImpl {

    class ActivityLifecycleCallback(val cont: Continuation<Boolean>)
}

// Stand-in for Firebase Crashlytics' data collection gate, which no registry serves, in the
// package its caller imports: the task that is resolved once data collection is allowed.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

import com.google.android.gms.tasks.TaskCompletionSource

class CollectionTokenGate {
    val dataCollectionSource = TaskCompletionSource<Any?>()
}

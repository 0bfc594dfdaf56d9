package unnamed

import android.os.Build

/** Suspend block that yields the platform's preview SDK level. */
class PreviewSdkCheck : suspend () -> Int {
    override suspend fun invoke(): Int {
        // This is zero on release platform builds and non-zero only on preview builds.
        return Build.VERSION.PREVIEW_SDK_INT
    }
}

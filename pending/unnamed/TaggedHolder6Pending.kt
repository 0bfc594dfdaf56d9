package unnamed

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import android.webkit.WebMessagePort
import androidx.compose.ui.graphics.Canvas
import androidx.core.graphics.Insets
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

// TaggedHolder6 members moved out unchanged so that TaggedHolder6 can enter the build without the names no file
// holds; nothing outside this file calls them in these forms. The role constructor of kind 11 (EventChannel,
// ChannelJob) is a factory function with the same call form
// (TaggedHolder6(x, y)) that sets the same fields; onFailure/onSuccess (the ResultListener callbacks, ErrorCallback
// and SuccessCallback) are extensions (loadVisitorRecognition now stands in TaggedHolder6VisitorRecognition.kt). ResultListener
// is declared nowhere, so the class no longer names it as a supertype.
    fun TaggedHolder6(channel: EventChannel, job: ChannelJob): TaggedHolder6 = TaggedHolder6(0).apply {
        this.kind = 11
        this.first = channel
        this.second = job
    }

    fun TaggedHolder6.onFailure(e: Exception) {
        (this.second as ErrorCallback).invoke(e)
    }

    fun TaggedHolder6.onSuccess() {
        (this.first as SuccessCallback).invoke()
    }

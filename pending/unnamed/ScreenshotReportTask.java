/*
 * On each timer run, captures the current activity's screen and view tree and hands them off for
 * upload. It reads the activity from the uploader's reference and runs a ScreenshotCapture on the
 * uploader's handler, waiting briefly for the result. It then serializes the root view and posts
 * the JSON body to the SDK executor inside a DispatchRunnable. Along the way CrashShieldHandler
 * decides whether work is skipped, and caught throwables are handed to it instead of escaping the
 * timer thread.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotReportTask extends TimerTask {
    public final ViewHierarchyUploader reporter;

    public ScreenshotReportTask(ViewHierarchyUploader reporter) {
        this.reporter = reporter;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        boolean tracked;
        try {
            // If the crash-shield check itself throws, the run ends after only fetching the tag.
            tracked = CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader.class);
        } catch (Exception e) {
            ViewHierarchyUploader.getTag();
            return;
        }
        Handler handler = null;
        ViewHierarchyUploader uploader = this.reporter;
        Reference reference = null;
        // The activity reference is read only when ViewHierarchyUploader is not flagged as
        // crashing.
        if (!tracked) {
            try {
                reference = uploader.activityRef;
            } catch (Throwable th) {
                try {
                    CrashShieldHandler.handleThrowable(th, ViewHierarchyUploader.class);
                } catch (Exception e) {
                    ViewHierarchyUploader.getTag();
                    return;
                }
            }
        }
        String bodyString;
        Throwable failure = null;
        try {
            Activity activity = (Activity) reference.get();
            View rootView = ComposeUtilsKt2.getRootDecorView(activity);
            // Nothing is sent when the reference has been cleared or the activity has no root
            // decor view.
            if (activity == null || rootView == null) {
                return;
            }
            String activityName = activity.getClass().getSimpleName();
            SessionHolder session = SessionHolder.INSTANCE;
            boolean enabled = false;
            if (!CrashShieldHandler.isObjectCrashing(SessionHolder.class)) {
                try {
                    enabled = SessionHolder.pending.get();
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, SessionHolder.class);
                }
            }
            // The SessionHolder.pending flag gates the upload. If reading it throws, the flag
            // stays false and the run ends.
            if (!enabled) {
                return;
            }
            // The capture runs as a FutureTask posted to the uploader's handler, and this thread
            // waits on get for at most one second. On timeout or any error the screenshot stays an
            // empty string, and the rest of the body is still built.
            FutureTask task = new FutureTask<>(new ScreenshotCapture(rootView));
            if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader.class)) {
                try {
                    handler = uploader.handler;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ViewHierarchyUploader.class);
                }
            }
            handler.post(task);
            String screenshot = "";
            try {
                screenshot = (String) task.get(1L, TimeUnit.SECONDS);
            } catch (Exception e) {
                ViewHierarchyUploader.getTag();
            }
            // If a JSONException occurs while filling the body, the keys already put stay in place
            // and the partial body is still used.
            JSONObject bodyJSONObject = new JSONObject();
            try {
                bodyJSONObject.put("screenname", activityName);
                bodyJSONObject.put("screenshot", screenshot);
                JSONArray viewTreeArray = new JSONArray();
                viewTreeArray.put(ViewSerializer.serialize(rootView));
                bodyJSONObject.put("view", viewTreeArray);
            } catch (JSONException unused) {
                ViewHierarchyUploader.getTag();
            }
            bodyString = bodyJSONObject.toString();
            // The body is dropped when either the class or this uploader instance is flagged as
            // crashing. A throwable from the instance check is kept in failure and reported below
            // instead of dispatching.
            if (CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader.class)) {
                return;
            }
            try {
                if (CrashShieldHandler.isObjectCrashing(uploader)) {
                    return;
                }
            } catch (Throwable th) {
                failure = th;
            }
        } catch (Exception e) {
            ViewHierarchyUploader.getTag();
            return;
        }
        if (failure == null) {
            try {
                // The upload runs on the SDK executor rather than the timer thread.
                // DispatchRunnable receives 14, the body and the uploader.
                SdkSettings.getExecutor().execute(new DispatchRunnable(14, bodyString, uploader));
                return;
            } catch (Throwable th) {
                try {
                    CrashShieldHandler.handleThrowable(th, uploader);
                    return;
                } catch (Throwable th2) {
                    failure = th2;
                }
            }
        }
        // Any remaining throwable is reported against ViewHierarchyUploader. If reporting fails
        // too, only the tag is fetched.
        try {
            CrashShieldHandler.handleThrowable(failure, ViewHierarchyUploader.class);
            return;
        } catch (Exception e) {
        }
        ViewHierarchyUploader.getTag();
    }
}

/*
 * Shared main-looper Handlers: one plain and one async, whose messages skip sync barriers. The
 * handler field starts null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandlers {

    public static Handler handler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler asyncMainHandler = Handler.createAsync(Looper.getMainLooper());
}

/*
 * Handler that runs image-load bookkeeping on its Looper's thread, with kind choosing between two
 * behaviors. Kind 0 handles three message codes. Code 3 cancels the request for an action's
 * target. Code 8 delivers finished load results to every action waiting on each batch. Code 13
 * re-submits a list of actions: memory-cache hits are served at once and misses go to the
 * dispatcher's handler as message 1. Any other kind re-posts an empty message to itself one second
 * later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class ResultDispatchHandler extends Handler {
    public final int kind;

    public ResultDispatchHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (this.kind) {
            case 0:
                List batches;
                // Any what value other than 3, 8 or 13 throws AssertionError.
                if (msg.what == 3) {
                    ImageAction action = (ImageAction) msg.obj;
                    action.loader.getClass();
                    action.loader.cancelExistingRequest(action.getTarget());
                } else if (msg.what == 8) {
                    batches = (List) msg.obj;
                    int n = batches.size();
                    for (int i = 0; i < n; i++) {
                        BitmapLoadJob batch = (BitmapLoadJob) batches.get(i);
                        batch.loader.getClass();
                        ImageAction singleAction = batch.action;
                        ArrayList joined = batch.actions;
                        // A batch with neither a lone action nor any joined actions is skipped
                        // without delivery.
                        boolean hasMultiple = joined != null && !joined.isEmpty();
                        if (singleAction != null || hasMultiple) {
                            Uri uri = batch.request.uri;
                            Exception exception = batch.exception;
                            Bitmap result = batch.result;
                            LoadSource loadedFrom = batch.loadedFrom;
                            // The lone action gets the result first, then each joined action in
                            // list order. All of them receive the same bitmap, source and
                            // exception.
                            if (singleAction != null) {
                                batch.loader.deliverAction(result, loadedFrom, singleAction, exception);
                            }
                            if (hasMultiple) {
                                int joinedSize = joined.size();
                                for (int j = 0; j < joinedSize; j++) {
                                    batch.loader.deliverAction(result, loadedFrom, (ImageAction) joined.get(j), exception);
                                }
                            }
                        }
                    }
                } else if (msg.what == 13) {
                    batches = (List) msg.obj;
                    int size = batches.size();
                    for (int i = 0; i < size; i++) {
                        ImageAction request = (ImageAction) batches.get(i);
                        request.loader.getClass();
                        int noCacheFlag = CachePolicy.NO_CACHE.flag;
                        Bitmap bitmap = request.loader.getCachedBitmap(request.key);
                        // A memory-cache hit is delivered at once with LoadSource.MEMORY and a
                        // null exception, and nothing is sent to the dispatcher.
                        if (bitmap != null) {
                            request.loader.deliverAction(bitmap, LoadSource.MEMORY, request, null);
                        } else {
                            WeakHashMap map = request.loader.targetToAction;
                            Object target = request.getTarget();
                            // Registers the action as the current one for its target, cancelling
                            // the earlier request first. This is skipped when the action has no
                            // target or is already the registered action for it.
                            if (target != null && map.get(target) != request) {
                                request.loader.cancelExistingRequest(target);
                                map.put(target, request);
                            }
                            Handler handler = request.loader.dispatcher.handler;
                            // Hands the cache miss to the dispatcher's handler as what 1, with the
                            // action as obj.
                            handler.sendMessage(handler.obtainMessage(1, request));
                        }
                    }
                } else {
                    throw new AssertionError("Unknown handler message received: " + msg.what);
                }
                return;
            default:
                // Every message schedules another one a second later, so once a first message
                // arrives this handler keeps posting to itself.
                sendMessageDelayed(obtainMessage(), 1000L);
                return;
        }
    }
}

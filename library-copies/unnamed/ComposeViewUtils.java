// Library copy of Compose ui WindowRecomposer internals (getAnimatorDurationScaleFlow's per-context stateIn flow, the view's own compositionContext tag); only the moved WindowRecomposer cleanup copy named it, out of the build: the build uses the library itself.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.velvizo.mobile.android.R;

import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewUtils {
    /**
     * Holds one flow per Context, keyed by the context object itself; every lookup and insert
     * below holds this map's lock, so repeated calls with the same context share one flow.
     */
    public static final LinkedHashMap scaleFlowCache = new LinkedHashMap();

    /**
     * Returns the cached flow for the context, building it on the first request; later calls with
     * the same context return that same object without reading the setting again.
     */
    public static final StateFlowHolder2 getAnimatorDurationScaleFlow(Context context) {
        LinkedHashMap linkedHashMap = scaleFlowCache;
        StateFlowHolder2 stateFlowHolder2;
        // Lookup, build and put run under one lock, so two threads asking first for the same
        // context cannot each build and store a flow.
        synchronized (linkedHashMap) {
            Object objValue = linkedHashMap.get(context);
            if (objValue == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                ChannelHolder channelHolderCreateChannel = AppUtilsKt.createChannel(-1, 6, null);
                // The handler runs on the main looper and is handed to the observer together with
                // the channel.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                ScaleObserver scaleObserver = new ScaleObserver(channelHolderCreateChannel, handler);
                ScaleObservationTask observationTask = new ScaleObservationTask(contentResolver, uriFor, scaleObserver, channelHolderCreateChannel, context, null, 5);
                ConnectionFactory connectionFactory = new ConnectionFactory(observationTask);
                ScopeJob scopeJob = ByteCodec.createDefault();
                // Reading the field initializes the dispatchers before the scope context is built.
                DispatcherHandle dispatcher = Dispatchers.a;
                CoroutineContext scopeContext = CoroutineContext.Element.DefaultImpls.plus(scopeJob, ngb.a);
                // The starting value is the current global setting, or 1.0f when the setting is
                // absent.
                objValue = FlowHelpers.stateInFlow(connectionFactory, new CoroutineScope3(scopeContext), new WhileSubscribedSharingStarted(),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, objValue);
            }
            stateFlowHolder2 = (StateFlowHolder2) objValue;
        }
        return stateFlowHolder2;
    }

    /**
     * Looks only at this view's own tag, not its parents; returns null when the tag is unset or
     * holds another type.
     */
    public static final SessionBase findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof SessionBase) {
            return (SessionBase) tag;
        }
        return null;
    }
}

// Library copy of the DataDome SDK's OkHttp network interceptor that sets the thread's traffic stats tag (named only by the DataDome cookie fetch copy, CookieFetchTask); nothing in the app names it, out of the build.
package unnamed;

import android.net.TrafficStats;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TrafficStatsInterceptor implements Interceptor {

    public int threadStatsTag;

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        int tag = this.threadStatsTag;
        // A zero or negative tag leaves the thread's current stats tag unchanged.
        if (tag > 0) {
            TrafficStats.setThreadStatsTag(tag);
        }
        return chain.proceed(chain.request());
    }
}

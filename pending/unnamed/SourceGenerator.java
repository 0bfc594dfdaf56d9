/*
 * Walks the helper's load data list in order and starts the first fetcher whose data source the
 * cache strategy accepts or whose data class has a load path. When fetched data should be cached,
 * onDataReady stores it and asks the callback to reschedule; the next startNext writes it to the
 * disk cache under the source key plus signature, then reads it back through a CacheGenerator.
 * Fetcher results and failures go on to the SourceCallback, tagged with the current load data's
 * data source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Objects;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class SourceGenerator implements FetcherGenerator, FetcherReadyCallback, DataCallback {
    public final LoadHelper helper;
    public final SourceCallback callback;
    /**
     * Only grows, so each load data entry is tried at most once by this generator.
     */
    public int index;
    public CacheGenerator childGenerator;
    public Object data;
    public volatile LoadData currentLoadData;
    public CacheKey cacheKey;

    public SourceGenerator(LoadHelper helper, SourceCallback callback) {
        super();
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        if(this.data != null) {
            Object pending = this.data;
            this.data = null;
            int timeBase = Timing.base;
            SystemClock.elapsedRealtimeNanos();
            try {
                DataEncoder encoder = this.helper.getSourceEncoder(pending);
                DataWriter writer = new DataWriter(encoder, pending, this.helper.options, 17);
                LoadHelper loadHelper = this.helper;
                this.cacheKey = new CacheKey(this.currentLoadData.sourceKey, loadHelper.signature);
                loadHelper.diskCacheProvider.getDiskCache().put(this.cacheKey, writer);
                if(Log.isLoggable("SourceGenerator", 2)) {
                    Objects.toString(this.cacheKey);
                    pending.toString();
                    encoder.toString();
                    SystemClock.elapsedRealtimeNanos();
                }
            }
            finally {
                // Runs even when encoding or the disk write throws; the exception then propagates
                // and no CacheGenerator is made.
                this.currentLoadData.fetcher.cleanup();
            }
            this.childGenerator = new CacheGenerator(Collections.singletonList(this.currentLoadData.sourceKey), this.helper, this);
        }
        CacheGenerator generator = this.childGenerator;
        // While the cached copy is being read, startNext reports true without trying further load
        // data.
        if(generator != null && generator.startNext()) {
            return true;
        }
        this.childGenerator = null;
        this.currentLoadData = null;
        boolean started = false;
        while(!started && this.index < this.helper.getLoadData().size()) {
            this.currentLoadData = (LoadData)this.helper.getLoadData().get(this.index++);
            // Null entries are skipped; the index has already advanced, so a fetcher that is
            // started is not offered again.
            if(this.currentLoadData != null && (this.helper.cacheStrategy.accepts(this.currentLoadData.fetcher.getDataSource()) || this.helper.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null)) {
                this.currentLoadData.fetcher.loadData(this.helper.priority, this);
                started = true;
            }
        }
        // False once the list is used up without starting a fetcher.
        return started;
    }

    @Override
    public final void onDataFetcherFailed(Key key, Exception exception, DataFetcher fetcher, DataSource dataSource) {
        this.callback.onDataFetcherFailed(key, exception, fetcher, this.currentLoadData.fetcher.getDataSource());
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        this.callback.onDataFetcherFailed(this.cacheKey, exception, this.currentLoadData.fetcher, this.currentLoadData.fetcher.getDataSource());
    }

    @Override
    public final void cancel() {
        LoadData loadData = this.currentLoadData;
        if(loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataFetcherReady(Key key, Object result, DataFetcher fetcher, DataSource dataSource, Key attemptedKey) {
        // The attempted key is dropped and the source key is passed in its place.
        this.callback.onDataFetcherReady(key, result, fetcher, this.currentLoadData.fetcher.getDataSource(), key);
    }

    @Override
    public final void onDataReady(Object result) {
        CacheStrategy cacheStrategy = this.helper.cacheStrategy;
        // Null data, or data from a source the strategy rejects, goes straight to the callback
        // with cacheKey, which stays null unless a disk write has already happened.
        if(result == null || !cacheStrategy.accepts(this.currentLoadData.fetcher.getDataSource())) {
            this.callback.onDataFetcherReady(this.currentLoadData.sourceKey, result, this.currentLoadData.fetcher, this.currentLoadData.fetcher.getDataSource(), this.cacheKey);
            return;
        }
        this.data = result;
        this.callback.reschedule();
    }
}

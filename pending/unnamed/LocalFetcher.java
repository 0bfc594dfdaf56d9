/*
 * Opens local data for a loader in one of two ways picked by sourceType: 0 opens an asset path
 * through openAsset, and any other value opens a content URI through openContentUri. loadData
 * keeps the opened object in data and hands it, or the failure, to the callback. cleanup closes
 * that object, and subclasses supply the actual open and close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.DataSource;

/**
 * Loads local data either from an asset path (source type 0) or from a content URI.
 */
public abstract class LocalFetcher implements ResourceFetcher {

    public Object data;

    public final int sourceType;

    public final Object source;

    public final Comparable model;

    /**
     * source and model must fit sourceType: an AssetManager and a String path for 0, otherwise a
     * ContentResolver and a Uri. A mismatch surfaces as a ClassCastException in loadData.
     */
    public LocalFetcher(int sourceType, Comparable model, Object source) {
        this.sourceType = sourceType;
        this.source = source;
        this.model = model;
    }

    private final void assetNoOp() {}

    private final void uriNoOp() {}

    @Override
    public final void cleanup() {
        // Both branches act alike. Nothing is closed while data is null, as before any successful
        // load, and an IOException from close is dropped.
        switch (this.sourceType) {
            case 0:
                Object obj = this.data;
                if (obj != null) {
                    try {
                        close(obj);
                    } catch (IOException ignored) {
                    }
                }
                break;
            default:
                Object obj2 = this.data;
                if (obj2 != null) {
                    try {
                        close(obj2);
                    } catch (IOException ignored) {
                    }
                }
                break;
        }
    }

    @Override
    public final void cancel() {
        switch (this.sourceType) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void loadData(FetchPriority priority, FetchCallback callback) {
        Object opened;
        switch (this.sourceType) {
            case 0:
                try {
                    Object asset = openAsset((AssetManager) this.source, (String) this.model);
                    this.data = asset;
                    callback.onDataReady(asset);
                    break;
                } catch (IOException e) {
                    if (Log.isLoggable("AssetPathFetcher", 3)) {
                    }
                    callback.onLoadFailed(e);
                    break;
                }
            default:
                try {
                    Uri uri = (Uri) this.model;
                    opened = openContentUri((ContentResolver) this.source, uri);
                    this.data = opened;
                    callback.onDataReady(opened);
                    break;
                } catch (FileNotFoundException e) {
                    if (Log.isLoggable("LocalUriFetcher", 3)) {
                    }
                    callback.onLoadFailed(e);
                    break;
                }
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Both source types report DataSource.LOCAL.
        switch (this.sourceType) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    public abstract void close(Object obj) throws IOException;

    public abstract Object openAsset(AssetManager assetManager, String path) throws IOException;

    public abstract Object openContentUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;
}

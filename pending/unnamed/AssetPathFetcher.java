/*
 * Serves URIs whose scheme is file and whose first path segment is android_asset. canHandle checks
 * that shape, and fetch opens the named asset and returns its stream wrapped as a DISK-sourced
 * result. The AssetManager is taken from the context on the first fetch and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathFetcher extends FetcherBase {
	
	 public final Context context;
	  public final Object lock = new Object();
	  public AssetManager assetManager;
	
	  public AssetPathFetcher(Context context) {
	    this.context = context;
	  }
	
	  @Override
	  public final boolean canHandle(FetchRequest request) {
	    Uri uri = request.uri;
	    return "file".equals(uri.getScheme())
	            && !uri.getPathSegments().isEmpty()
	            && "android_asset".equals(uri.getPathSegments().get(0));
	  }
	
	  @Override
	  public final FetchResult2 fetch(FetchRequest request, int errno) throws IOException {
	    // Lazily load asset manager
	    if (assetManager == null) {
	      // The second null check inside the lock stops two first calls from both assigning the
	      // manager.
	      synchronized (lock) {
	        if (assetManager == null) {
	          assetManager = context.getAssets();
	        }
	      }
	    }
	
	    String assetName = request.uri.toString().substring("file:///android_asset/".length());
	    InputStream stream = assetManager.open(assetName);
	    SourceAdapter source = Checks.createJsonReader(stream);
	    return new FetchResult2(source, DataSource2.DISK);
	  }
}

/*
 * Builds the Intent that opens MainActivity, optionally carrying a deep-link Uri as its data. The
 * same object acts as a Glide factory that loads AssetFileDescriptors for String models through
 * the Uri loader. teardown has nothing to release.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.velvizo.android.app.MainActivity
import kotlin.coroutines.CoroutineContext
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import com.bumptech.glide.load.model.StringLoader

object MainActivityLauncher : ActivityLauncher, CoroutineContext.Key<CoroutineContext.Element>, ModelLoaderFactory<String, AssetFileDescriptor>, LauncherMarker {

    @JvmStatic
    fun createIntent(context: Context, deepLinkUri: Uri? = null): Intent = MainActivity.TOP_LEVEL_DESTINATION_IDS.run {
        Intent(context, MainActivity::class.java).apply {
            data = deepLinkUri
        }
    }

    /**
     * Wraps the factory's Uri-to-AssetFileDescriptor loader in a String loader (Glide's StringLoader).
     */
    override fun build(factory: MultiLoaderFactory): ModelLoader<String, AssetFileDescriptor> {
        return StringLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    override fun teardown() {}
}

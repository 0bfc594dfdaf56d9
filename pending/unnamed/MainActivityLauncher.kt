package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.velvizo.android.app.MainActivity
import kotlin.coroutines.CoroutineContext
import androidx.loader.content.Loader

object MainActivityLauncher : ActivityLauncher, CoroutineContext.Key<CoroutineContext.Element>, LoaderFactory, LauncherMarker {

    @JvmStatic
    fun createIntent(context: Context, deepLinkUri: Uri? = null): Intent = MainActivity.topLevelDestinationIds.run {
        Intent(context, MainActivity::class.java).apply {
            data = deepLinkUri
        }
    }

    /**
     * Wraps the factory's Uri-to-AssetFileDescriptor loader in a Uri loader.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return UriLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }
}

package unnamed

import android.content.Context

// kind only selects between constructors that all store the same context
class ContextFactory(kind: Int, val context: Context) : ModelLoaderFactory {
    override fun create(useCase: BookingUrlsUseCase): ModelLoader {
        // Ignores the use case; every loader is built from this factory's stored context.
        return UriModelLoader(2, context)
    }
}

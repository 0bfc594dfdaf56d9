// Library copy of Ktor client's io.ktor.client.plugins defaultTransformers attribute key ("io.ktor.client.plugins.defaultTransformers"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object DefaultTransformersHolder {
    /**
     * The key name must stay identical wherever this attribute is looked up.
     */
    val defaultTransformersKey: PluginKey = AttributeKeyFactory.create("io.ktor.client.plugins.defaultTransformers")
}

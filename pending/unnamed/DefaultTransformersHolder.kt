package unnamed

object DefaultTransformersHolder {
    /**
     * The key name must stay identical wherever this attribute is looked up.
     */
    val defaultTransformersKey: PluginKey = AttributeKeyFactory.create("io.ktor.client.plugins.defaultTransformers")
}

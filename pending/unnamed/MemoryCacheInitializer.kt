/*
 * Creates a wb3 given one fifth of the runtime's maximum heap size, converted to Int.
 */
package unnamed

object MemoryCacheInitializer : () -> wb3 {
    override operator fun invoke(): wb3 = wb3((Runtime.getRuntime().maxMemory() / 5).toInt())
}

/*
 * An OffsetMapper subclass that holds a shared default MapperConfig built from MapperOption(1).
 */
package unnamed

internal class OffsetMapperDefaults(i: Int) : OffsetMapper(i) {

    companion object {
        @JvmField
        val DEFAULT = MapperConfig(MapperOption(1))
    }
}

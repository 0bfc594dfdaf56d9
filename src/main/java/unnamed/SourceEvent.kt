/*
 * Event carrying the device type it came from; toString prints Source(sourceType=...).
 */
package unnamed

data class SourceEvent(
   val sourceType: DeviceType
) : BaseEvent() {
    override fun toString(): String = "Source(sourceType=$sourceType)"
}

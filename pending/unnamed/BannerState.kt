/*
 * Value type pairing a BannerOnLoad with BannerData, with equality and hash over both fields and a
 * toString labelled Banner.
 */
package unnamed

class BannerState(
    override val onLoad: BannerOnLoad,
    val data: BannerData
) : BannerBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerState) return false

        if (onLoad != other.onLoad) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with onLoad hashing to 1 and data to 2, the result is 31 * 1 + 2 = 33.
        var result = onLoad.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "Banner(onLoad=$onLoad, data=$data)"
    }
}

// Library copy of Material (Compose material 1.x) Typography's default text styles (h1..overline with their sizes, weights and letter spacing); nothing in the app names it: the app's text styles come from its theme and the real library.
package unnamed

/**
 * Holds thirteen fixed text styles, each built once at construction by passing the shared osj.a
 * base through cri.a and then through osj.a again. equals, hashCode and toString all cover the
 * same thirteen fields in declaration order, so any new style field has to be added to all three.
 */
class ksj {
    /**
     * The styles differ only in a few arguments. The first npe.u value is 96 for h1 and 10 for
     * overline, the pj8 member varies, and so does the value after the first null. A zero in that
     * slot is written as npe.u(0) rather than npe.t. The trailing 16646009 is the same in every
     * call.
     */
    val h1: cri = osj.a(cri.a(osj.a, 0L, npe.u(96), pj8.f, null, npe.t(-1.5), 0L, null, null, 0, npe.u(112), null, null, 16646009))
    val h2: cri = osj.a(cri.a(osj.a, 0L, npe.u(60), pj8.f, null, npe.t(-0.5), 0L, null, null, 0, npe.u(72), null, null, 16646009))
    val h3: cri = osj.a(cri.a(osj.a, 0L, npe.u(48), pj8.g, null, npe.u(0), 0L, null, null, 0, npe.u(56), null, null, 16646009))
    val h4: cri = osj.a(cri.a(osj.a, 0L, npe.u(34), pj8.g, null, npe.t(0.25), 0L, null, null, 0, npe.u(36), null, null, 16646009))
    val h5: cri = osj.a(cri.a(osj.a, 0L, npe.u(24), pj8.g, null, npe.u(0), 0L, null, null, 0, npe.u(24), null, null, 16646009))
    /**
     * h6, subtitle2 and button are the only styles that use pj8.h; h1 and h2 use pj8.f, and all
     * the others use pj8.g.
     */
    val h6: cri = osj.a(cri.a(osj.a, 0L, npe.u(20), pj8.h, null, npe.t(0.15), 0L, null, null, 0, npe.u(24), null, null, 16646009))
    val subtitle1: cri = osj.a(cri.a(osj.a, 0L, npe.u(16), pj8.g, null, npe.t(0.15), 0L, null, null, 0, npe.u(24), null, null, 16646009))
    val subtitle2: cri = osj.a(cri.a(osj.a, 0L, npe.u(14), pj8.h, null, npe.t(0.1), 0L, null, null, 0, npe.u(24), null, null, 16646009))
    val body1: cri = osj.a(cri.a(osj.a, 0L, npe.u(16), pj8.g, null, npe.t(0.5), 0L, null, null, 0, npe.u(24), null, null, 16646009))
    val body2: cri = osj.a(cri.a(osj.a, 0L, npe.u(14), pj8.g, null, npe.t(0.25), 0L, null, null, 0, npe.u(20), null, null, 16646009))
    val button: cri = osj.a(cri.a(osj.a, 0L, npe.u(14), pj8.h, null, npe.t(1.25), 0L, null, null, 0, npe.u(16), null, null, 16646009))
    val caption: cri = osj.a(cri.a(osj.a, 0L, npe.u(12), pj8.g, null, npe.t(0.4), 0L, null, null, 0, npe.u(16), null, null, 16646009))
    val overline: cri = osj.a(cri.a(osj.a, 0L, npe.u(10), pj8.g, null, npe.t(1.5), 0L, null, null, 0, npe.u(16), null, null, 16646009))

    /**
     * Returns true at once for the same instance and false for anything that is not a ksj.
     * Otherwise it returns false at the first pair of styles that differ, checked from h1 to
     * overline.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ksj) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the thirteen style hashes left to right as result = 31 * result + next, and Int
        // overflow wraps. Instances that equals calls equal therefore get equal hashes.
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    override fun toString(): String {
        return "Typography(" +
            "h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, subtitle1=$subtitle1, " +
            "subtitle2=$subtitle2, " +
            "body1=$body1, body2=$body2, button=$button, caption=$caption, overline=$overline" +
            ")"
    }
}

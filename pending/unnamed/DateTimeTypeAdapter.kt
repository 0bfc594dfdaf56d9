/*
 * Converts h1b to an mt9 model and back: c() stores the date part of value.b in model.a and the
 * time part in model.b, and e() rebuilds h1b from those two.
 */
package unnamed

public class DateTimeTypeAdapter(
    val actualFormat: ke3,
) : h2<h1b, mt9>() {

    override fun a(): ke3 {
        return actualFormat
    }

    override fun b(): mt9 {
        return k1b.b
    }

    override fun c(value: h1b): mt9 {
        val model = mt9()
        model.a.b(
            y0b(value.b.toLocalDate())
        )
        model.b.d(
            y1b(value.b.toLocalTime())
        )
        return model
    }

    override fun e(intermediate: mt9): h1b {
        return h1b(
            intermediate.a.c(),
            intermediate.b.e()
        )
    }

}

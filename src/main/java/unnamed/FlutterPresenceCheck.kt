/*
 * Answers whether Flutter's FlutterView class can be loaded, returning false for any Throwable
 * from Class.forName.
 */
package unnamed

internal object FlutterPresenceCheck : () -> Boolean {
    override fun invoke(): Boolean =
        try {
            Class.forName("io.flutter.embedding.android.FlutterView")
            true
        } catch (e: Throwable) {
            false
        }
}

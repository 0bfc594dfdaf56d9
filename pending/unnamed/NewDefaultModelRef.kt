/*
 * Builds a fresh DefaultModel on every invoke; nothing is cached.
 */
package unnamed

object NewDefaultModelRef : Function0<DefaultModel> {

    override fun invoke(): DefaultModel {
        return DefaultModel()
    }
}

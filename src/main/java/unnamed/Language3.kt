/*
 * Wraps a language string that is returned unchanged as its label.
 */
package unnamed

data class Language3(val value: String) : LabelSource() {
    override fun getLabel(): String = this.value

    override fun toString(): String = "Language(value=$value)"
}

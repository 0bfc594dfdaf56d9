package unnamed

data class LanguageChangedEvent(override val parameters: ArrayList<Any?>) : VisitorEvent() {

    @JvmName("parameterList")
    fun getParameters(): MutableList<Any?> {
        return this.parameters
    }

    override fun toString(): String {
        return "LanguageChanged(parameters=$parameters)"
    }
}

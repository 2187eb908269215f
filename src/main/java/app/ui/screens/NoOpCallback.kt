package app.ui.screens

/**
 * 空回调：忽略参数并返回 null
 */
class NoOpCallback(kind: Int) : (Any?) -> Any? {
    /**
     * Every instance returns null regardless of kind or input.
     */
    override fun invoke(input: Any?): Any? = null

    companion object {
        val NO_OP_0 = NoOpCallback(0)

        val NO_OP_1 = NoOpCallback(1)

        val NO_OP_2 = NoOpCallback(2)

        /** The content type ScreenLambda kind 1 gives each history row: none (null), like the instances. */
        fun nullContentType(input: Any?): Any? = null
    }
}

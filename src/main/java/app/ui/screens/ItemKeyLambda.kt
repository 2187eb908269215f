/*
 * Reads the entry at index, which throws if out of range, then returns null.
 */
package app.ui.screens

class ItemKeyLambda(
    private val list: List<*>,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}

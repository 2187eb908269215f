/*
 * Turns a one-argument function into an index-taking one: calling it with an index passes that
 * element of list to function and returns its result.
 */
package app.ui.screens

/**
 * 按索引从 `list` 取出元素并交给 `function` 处理。
 *
 * 说明：
 * - `function` 存储用户提供的可调用函数
 * - `list` 存储供函数使用的参数列表
 * - `kind` 用于在 invoke(index) 中选择对应的分支（各分支行为相同）
 */
internal class IndexedFunction(
    val function: (Any?) -> Any?,
    val list: List<Any?>,
    val kind: Int
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return when (kind) {
            // An index below 0 or not less than list.size throws IndexOutOfBoundsException before
            // function runs.
            0 -> function.invoke(list[index])
            1 -> function.invoke(list[index])
            2 -> function.invoke(list[index])
            3 -> function.invoke(list[index])
            4 -> function.invoke(list[index])
            5 -> function.invoke(list[index])
            6 -> function.invoke(list[index])
            7 -> function.invoke(list[index])
            8 -> function.invoke(list[index])
            else -> function.invoke(list[index])
        }
    }

}

package storage

import android.content.Context

internal object ContextInitializer : (Context) -> Any {

    /**
     * The context is never read; the result is always the empty list.
     */
    override fun invoke(context: Context): Any = emptyList<Any>()

}

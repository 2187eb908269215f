package storage

import android.content.Context
import p4.v_2

internal object ContextInitializer : (Context) -> Any {

    /**
     * The context is never read; the result comes from v_2.a alone.
     */
    override fun invoke(context: Context): Any = v_2.a

}

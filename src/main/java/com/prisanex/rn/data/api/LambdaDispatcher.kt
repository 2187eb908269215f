package com.prisanex.rn.data.api

import android.content.Context

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

import c5.c_2

import com.prisanex.rn.data.model.WallpaperItem

import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

import o5.d_2

import screens.BoardDetailFooter
import app.ui.screens.WallpaperGridItem

import u2.k0_2
import u2.v_2

class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : c_2 {
    /**
     * Each kind expects fixed types for captured, extra and arg, and a mismatched pairing throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val bytes = captured as ByteArray
            val fileName = extra as String
            AuthApi.buildAvatarForm(bytes, fileName, arg as FormBuilder)
        }
        1 -> {
            val nav: v_2 = captured as k0_2
            val selectedState = extra as MutableState<WallpaperItem?>
            val item = arg as WallpaperItem
            // The item is stored before navigating, and the route carries only its id.
            selectedState.value = item
            nav.l("detail/${item.id}", NoCaptureLambda(13))
            Unit
        }
        2 -> {
            val context = captured as Context
            val value = arg as Boolean
            (extra as MutableState<Boolean>).value = value
            // apply() writes in the background, so the state value is set first and the UI does
            // not wait for the write.
            context.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("personal_recommend", value)
                .apply()
        }
        3 -> {
            val wallpapers = captured as List<WallpaperItem>
            val onItemClick = extra as c_2
            val scope = arg as LazyStaggeredGridScope
            scope.items(
                count = wallpapers.size,
                key = { index -> wallpapers[index].id.ifEmpty { index.toString() } }
            ) { index ->
                WallpaperGridItem(wallpapers[index], onItemClick)
            }
            // The footer spans every column and follows all items, so it is always last.
            scope.item(span = StaggeredGridItemSpan.FullLine) {
                BoardDetailFooter()
            }
        }
        4 -> {
            val text = captured as AnnotatedString
            val infoType = extra as c_2
            val offset = arg as Int
            // Only the first "agreement" annotation at the tapped offset counts, and its item must
            // parse as an Int or toInt() throws.
            text.getStringAnnotations("agreement", offset, offset).firstOrNull()?.let {
                infoType.invoke(it.item.toInt())
            }
            Unit
        }
        5 -> BuildersKt.i(captured as Int, extra as c_2, arg as HttpRequestBuilder)
        6 -> HttpAuthHeader.Parameterized.a(
            captured as HttpAuthHeader.Parameterized,
            extra as HeaderValueEncoding,
            arg as HeaderValueParam
        )
        7 -> {
            val activity = captured as d_2
            val confirmRunnable = extra as Runnable
            activity.a.removeCallbacks(confirmRunnable)
        }
        else -> {
            val owner = captured as v5.c_2
            owner.e((extra as v5.b_2).b)
            Unit
        }
    }
}

/*
 * Acts as one callable that stands in for several unrelated one-argument lambdas, with the integer
 * kind choosing which behaviour runs. The captured and extra fields hold what each lambda closes
 * over, and arg is the value passed at call time. Each branch casts all three to the types it
 * expects, so pairing a kind with the wrong fields throws ClassCastException only when invoked. A
 * kind outside 0 to 4 returns Unit and does nothing.
 */
package com.prisanex.rn.data.api

import android.content.Context

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString


import com.prisanex.rn.data.model.WallpaperItem

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders


import app.ui.screens.BoardDetailFooter
import app.ui.screens.WallpaperGridItem

import androidx.navigation.NavHostController
import androidx.navigation.NavController

/** The function type of the merged lambdas (Java: Function1). */
private typealias AnyFunction = (Any?) -> Any?

class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : AnyFunction {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val bytes = captured as ByteArray
            val fileName = extra as String
            // The avatar part, as AuthApi.uploadAvatar builds it.
            (arg as FormBuilder).append("avatar", bytes, Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                append(HttpHeaders.ContentType, "image/jpeg")
            })
        }
        1 -> {
            val nav: NavController = captured as NavHostController
            val selectedState = extra as MutableState<WallpaperItem?>
            val item = arg as WallpaperItem
            // The selection is stored before navigating because the route carries only the id; for
            // example, id 42 gives detail/42.
            selectedState.value = item
            nav.navigate("detail/${item.id}", NavBuilderBlock<Unit>(13))
            Unit
        }
        2 -> {
            val context = captured as Context
            val value = arg as Boolean
            (extra as MutableState<Boolean>).value = value
            // The UI state changes at once, while apply writes personal_recommend to disk
            // asynchronously.
            context.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("personal_recommend", value)
                .apply()
        }
        3 -> {
            val wallpapers = captured as List<WallpaperItem>
            val onItemClick = extra as AnyFunction
            val scope = arg as LazyStaggeredGridScope
            // Each cell is keyed by its wallpaper id, so ids must be unique within the list or the
            // grid rejects the duplicate key.
            scope.items(
                count = wallpapers.size,
                key = { index -> wallpapers[index].id }
            ) { index ->
                WallpaperGridItem(wallpapers[index], onItemClick)
            }
            // The footer is added after every item and spans all columns.
            scope.item(span = StaggeredGridItemSpan.FullLine) {
                BoardDetailFooter()
            }
        }
        4 -> {
            val text = captured as AnnotatedString
            val infoType = extra as AnyFunction
            val offset = arg as Int
            // With start and end both at offset, only "agreement" annotations covering that
            // character match. The first match's item is parsed as an Int, so "2" calls
            // infoType(2) and a non-numeric item throws NumberFormatException.
            text.getStringAnnotations("agreement", offset, offset).firstOrNull()?.let {
                infoType.invoke(it.item.toInt())
            }
            Unit
        }
        else -> Unit
    }
}

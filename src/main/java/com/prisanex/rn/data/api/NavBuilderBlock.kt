/*
 * Implements several navigation builder callbacks as one function object. The kind, fixed at
 * construction, picks the branch, and invoke casts its argument to the builder type that branch
 * expects.
 */
package com.prisanex.rn.data.api

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.prisanex.rn.data.model.WallpaperItem

/**
 * One function object for several small builder lambdas, chosen by kind (the callers pass the kind):
 * 11, 12 - navArgument type Int (itemId, folderId); 16 - navigate("home") pops up to home, inclusive;
 * 17 - that popUpTo's inclusive; 22 - the list key of a wallpaper (its id);
 * any other kind (10, 13, 14, 15: navigate to a detail) - launchSingleTop.
 * R is what the caller's function type returns (Unit for the builders).
 */
class NavBuilderBlock<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R {
        // Kind 22 is handled first because it alone returns a value instead of Unit.
        if (kind == 22) return (p1 as WallpaperItem).id as R
        when (kind) {
            11, 12 -> (p1 as NavArgumentBuilder).type = NavType.IntType
            16 -> (p1 as NavOptionsBuilder).popUpTo("home", NavBuilderBlock(17))
            17 -> (p1 as PopUpToBuilder).inclusive = true
            else -> (p1 as NavOptionsBuilder).launchSingleTop = true
        }
        // This cast is unchecked, so R must be Unit for every kind except 22.
        return Unit as R
    }
}

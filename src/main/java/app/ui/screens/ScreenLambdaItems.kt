/*
 * Six singleton function objects of the (Composer, Int) -> Unit shape. Each ignores both arguments
 * and returns Unit, and as objects each exists as one shared instance.
 */
package app.ui.screens

import androidx.compose.runtime.Composer

// The six lambdas the holder ScreenLambdas builds. Nothing reads the holder's fields, and each draws
// nothing.
object ScreenLambda1 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }
/**
 * The next five repeat ScreenLambda1's empty body; only their types tell them apart.
 */
object ScreenLambda2 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }
object ScreenLambda3 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }
object ScreenLambda4 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }
object ScreenLambda5 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }
object ScreenLambda6 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) = Unit }

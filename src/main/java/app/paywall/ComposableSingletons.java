/*
 * Holds four composable lambdas that are created once, at class load, and each wraps one singleton
 * from this package under a fixed integer key. The keys match the ids the label classes pass to
 * their trace calls; for example, 939243151 belongs to SingleDownloadLabel.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda payWallCloseIcon = ComposableLambdaKt.composableLambdaInstance(893039966, false, PayWallCloseIconLambda.instance);
    public static final ComposableLambda singleDownloadLabel = ComposableLambdaKt.composableLambdaInstance(939243151, false, SingleDownloadLabel.INSTANCE);
    public static final ComposableLambda weeklyPriceLabel = ComposableLambdaKt.composableLambdaInstance(1178401528, false, WeeklyPriceLabel.INSTANCE);
    public static final ComposableLambda halfYearPriceLabel = ComposableLambdaKt.composableLambdaInstance(1951443479, false, HalfYearPriceLabel.INSTANCE);
}

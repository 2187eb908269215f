/*
 * Each static field wraps a singleton body in a ComposableLambda through composableLambdaInstance,
 * with a fixed key and tracking turned off. DetailGridContent runs them through JavaItemContent,
 * or through JavaContent for the back, share and download icons.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the detail screen. Each is built once when the class loads and
 * reused by every caller.
 */
public abstract class DetailScreenComposables {
    public static final ComposableLambda statusBarSpacer = ComposableLambdaKt.composableLambdaInstance(-2101036063, false, StatusBarSpacerContent.INSTANCE);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1577894427, false, BackIconLambda.instance);
    public static final ComposableLambda shareIcon = ComposableLambdaKt.composableLambdaInstance(1372235425, false, ShareIconLambda.instance);
    public static final ComposableLambda downloadIcon = ComposableLambdaKt.composableLambdaInstance(1140972706, false, DownloadIconContent.INSTANCE);
    /**
     * DetailDivider is a Kotlin object, so Java reaches its single instance as INSTANCE.
     */
    public static final ComposableLambda divider = ComposableLambdaKt.composableLambdaInstance(917228104, false, DetailDivider.INSTANCE);
    /**
     * This key equals the trace key used inside MoreExploreTextItem.
     */
    public static final ComposableLambda moreExploreTitle = ComposableLambdaKt.composableLambdaInstance(-686775769, false, MoreExploreTextItem.INSTANCE);
}

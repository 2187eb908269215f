/*
 * Exposes eight prebuilt composable pieces of the detail screen, namely a title, a price, a tags
 * heading and five icons, as static fields reused across compositions. Because they are static,
 * they are built once during class initialisation, and each wrapped content object must already
 * exist at that point.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Same pattern as AccountScreenComposables: each field wraps a stateless singleton in an untracked
 * composable lambda under its own fixed key, built once when the class loads.
 */
public abstract class DetailComposables {

    /**
     * Each integer key identifies its lambda's group; keys must stay distinct from one another.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-2112582148, false, DetailTitleContent.instance);

    public static final ComposableLambda price = ComposableLambdaKt.composableLambdaInstance(96542333, false, DetailPriceContent.INSTANCE);

    public static final ComposableLambda shareIcon = ComposableLambdaKt.composableLambdaInstance(145070949, false, ShareIconLambda.instance);

    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1399852966, false, BackIconLambda.instance);

    /**
     * Unlike its neighbours, this content comes from the app.paywall package and is referenced by
     * its full name.
     */
    public static final ComposableLambda collectIcon = ComposableLambdaKt.composableLambdaInstance(399460356, false, app.paywall.CollectIconLambda.INSTANCE);

    /**
     * Wraps the 24 dp download icon drawn by DownloadIconContent.
     */
    public static final ComposableLambda downloadIcon = ComposableLambdaKt.composableLambdaInstance(1654242373, false, DownloadIconContent.INSTANCE);

    public static final ComposableLambda moreIcon = ComposableLambdaKt.composableLambdaInstance(-1231663976, false, DetailMoreContent.INSTANCE);

    public static final ComposableLambda tagsTitle = ComposableLambdaKt.composableLambdaInstance(-1789648039, false, DetailTagsContent.instance);
}

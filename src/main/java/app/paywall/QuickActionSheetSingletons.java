/*
 * Holds one shared ComposableLambda for each quick-action icon (collect, download, share). Each is
 * built once at class load with a fixed key and tracked set to false, so every caller reuses the
 * same instance.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuickActionSheetSingletons {
    public static final ComposableLambda collectIconLambda = ComposableLambdaKt.composableLambdaInstance(75080803, false, CollectIconLambda.INSTANCE);
    public static final ComposableLambda downloadIconLambda = ComposableLambdaKt.composableLambdaInstance(-1715285158, false, DownloadIconLambda.INSTANCE);
    public static final ComposableLambda shareIconLambda = ComposableLambdaKt.composableLambdaInstance(-492682533, false, ShareIconLambda.INSTANCE);
}

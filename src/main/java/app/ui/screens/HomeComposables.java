package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Holder for composable lambdas that are created once at class load and shared by every caller.
 * These stateless contents are never reallocated per composition.
 */
public abstract class HomeComposables {

    /**
     * The first argument is the group key Compose uses to identify each lambda, and every key here
     * is distinct. false marks the lambda as untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-320361237, false, AccountBackIcon2.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(573562545, false, AccountTitleContent.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-855995524, false, AccountLoginButtonContent.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-443012890, false, HomeBadgeIcon.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1283310951, false, VipBannerContent.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(633268255, false, AddButtonContent.INSTANCE);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1551570483, false, SpacerItemLambda.INSTANCE);

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-880706830, false, CancelTextLambda.INSTANCE);

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1959828813, false, HomeFooterContent.INSTANCE);

    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1888635364, false, AccountHeaderContent.INSTANCE);

    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1009668247, false, AccountCancelLabel.INSTANCE);

    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1440851716, false, AccountEmptyContent.INSTANCE);

    /** The delete dialog's cancel label (ClearCacheButton). */
    public static final Function3 secondaryButtonLabel = lambda11;
}

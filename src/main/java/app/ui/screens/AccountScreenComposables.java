/*
 * Gives the account page one ComposableLambda per fixed piece of content, each built at class load
 * around a stateless INSTANCE from this package. Callers invoke the fields with a composer and
 * flags, and pass a scope receiver first for lambdas such as loginButtonLabel that take three
 * arguments. The same objects therefore serve every composition.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Holder for composable lambdas that are created once at class load and shared by every caller.
 * These stateless contents are never reallocated per composition.
 */
public abstract class AccountScreenComposables {

    /**
     * The first argument is the group key Compose uses to identify each lambda, and every key here
     * is distinct. false marks the lambda as untracked.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-320361237, false, AccountScreenBackIcon.INSTANCE);

    /**
     * title wraps AccountLogoMark and fills the logged-out page's 72dp tile.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(573562545, false, AccountLogoMark.INSTANCE);

    public static final ComposableLambda loginButtonLabel = ComposableLambdaKt.composableLambdaInstance(-855995524, false, AccountLoginButtonContent.INSTANCE);

    /**
     * memberBadgeIcon draws VipBannerMark's centred white star.
     */
    public static final ComposableLambda memberBadgeIcon = ComposableLambdaKt.composableLambdaInstance(-443012890, false, VipBannerMark.INSTANCE);

    public static final ComposableLambda vipBanner = ComposableLambdaKt.composableLambdaInstance(1283310951, false, VipBannerContent.INSTANCE);

    /**
     * newFolderButtonLabel and bottomSpacer are called with a receiver scope as their first
     * argument: the TextButton's row for one and the grid item for the other.
     */
    public static final ComposableLambda newFolderButtonLabel = ComposableLambdaKt.composableLambdaInstance(633268255, false, AddButtonContent.INSTANCE);

    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(-1551570483, false, SpacerItemLambda.INSTANCE);

    public static final ComposableLambda newFolderCancelLabel = ComposableLambdaKt.composableLambdaInstance(-880706830, false, CancelTextLambda.INSTANCE);

    /**
     * The create dialog's title and its name field's label come from AccountScreenLambdas.kt; the
     * delete dialog's cancel label comes from AccountCancelLabel.
     */
    public static final ComposableLambda newFolderTitle = ComposableLambdaKt.composableLambdaInstance(1959828813, false, AccountCreateDialogTitle.INSTANCE);

    public static final ComposableLambda folderNameLabel = ComposableLambdaKt.composableLambdaInstance(-1888635364, false, AccountFolderNameLabel.INSTANCE);

    public static final ComposableLambda deleteFolderCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1009668247, false, AccountCancelLabel.INSTANCE);

    public static final ComposableLambda deleteFolderTitle = ComposableLambdaKt.composableLambdaInstance(1440851716, false, AccountDeleteDialogTitle.INSTANCE);

    /** The delete dialog's cancel label (AccountDeleteCancelButton). */
    public static final Function3 secondaryButtonLabel = deleteFolderCancelLabel;
}

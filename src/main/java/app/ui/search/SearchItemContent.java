/*
 * Compose lambda bodies for the search list, chosen by switchingField. Values 0, 1 and 2 emit a
 * vertical Spacer of 24, 40 or 7 dp inside a lazy-list item, skipping the work when Compose allows
 * it. Any other value maps a TabItem's tab type to its localized title string. SearchItemSpacers
 * wraps the three spacer instances as composable lambdas.
 */
package app.ui.search;

import androidx.compose.ui.res.StringResources_androidKt;

import app.search.TabItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SearchItemContent extends Lambda implements Function3 {
    /**
     * Arity 3 matches invoke's parameters: the receiver, the Composer and the changed bitmask.
     */
    public static final SearchItemContent SPACER_24 = new SearchItemContent(3, 0);
    public static final SearchItemContent SPACER_40 = new SearchItemContent(3, 1);
    public static final SearchItemContent SPACER_7 = new SearchItemContent(3, 2);
    public static final SearchItemContent STATUS_TEXT = new SearchItemContent(3, 3);
    /**
     * Only the four shared instances above are created here, with values 0 to 3.
     */
    public final int switchingField;

    public SearchItemContent(int arity, int switchingField) {
        super(arity);
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (switchingField) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    // The skip test below reads bits 0, 4 and 6 of this mask. Example: 16 & 0x51 =
                    // 16 allows skipping when the Composer is skipping, while 17 & 0x51 = 17
                    // forces the Spacer to be emitted.
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Skip recomposition when the inputs are unchanged
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a fixed-height Spacer on the plain Modifier and draws nothing
                        // else.
                        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 24));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Same skip test as case 0; only the height differs, 40 here.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 40));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Same skip test again, with a height of 7.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 7));
                    }
                    return Unit.INSTANCE;
                }
            default:
                // In this branch the first argument is a TabItem rather than a scope, and the
                // return value is the title String rather than Unit.
                TabItem it = (TabItem) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                // Each returning path below closes both this outer group and its own inner group
                // with two end calls, keeping the Composer's group stack balanced.
                composer.startReplaceGroup(-1473347923);
                // Ordinals 0 to 3 each open their own replace group with a fixed key and read one
                // string resource for the title.
                switch (it.tabType.ordinal()) {
                    case 0:
                        {
                            composer.startReplaceGroup(-1138000931);
                            String title = StringResources_androidKt.stringResource(2132083560, composer, 0);
                            composer.end(false);
                            composer.end(false);
                            return title;
                        }
                    case 1:
                        {
                            composer.startReplaceGroup(-1137998054);
                            String title = StringResources_androidKt.stringResource(2132083561, composer, 0);
                            composer.end(false);
                            composer.end(false);
                            return title;
                        }
                    case 2:
                        {
                            composer.startReplaceGroup(-1137995237);
                            String title = StringResources_androidKt.stringResource(2132083563, composer, 0);
                            composer.end(false);
                            composer.end(false);
                            return title;
                        }
                    case 3:
                        {
                            composer.startReplaceGroup(-1137992517);
                            String title = StringResources_androidKt.stringResource(2132083562, composer, 0);
                            composer.end(false);
                            composer.end(false);
                            return title;
                        }
                    default:
                        // Any other ordinal ends only the inner group and then throws
                        // NoWhenBranchMatchedException.
                        composer.startReplaceGroup(-1138210678);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}

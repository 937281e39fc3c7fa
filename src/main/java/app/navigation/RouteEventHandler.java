/*
 * Deep-link route handlers: one class serving four behaviours, chosen by the variant given at
 * construction. Each invoke takes the MatchResult of a matched route and reads capture group 1
 * where it needs one. It then packs the values into a Bundle and navigates the NavRouteBuilder's
 * controller to a fixed destination. Variant 0 passes an optional subject, variant 1 a URL built
 * from the captured value, variant 2 a channel key, and every other value an optional productSku.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.collections.AbstractList;
import kotlin.collections.AbstractList;

import kotlin.jvm.functions.Function1;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class RouteEventHandler extends Lambda implements Function1 {
    public final int variant;
    public final NavRouteBuilder routeBuilder;

    public RouteEventHandler(NavRouteBuilder navRouteBuilder, int variant) {
        super(1);
        this.variant = variant;
        this.routeBuilder = navRouteBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                // getGroupValues includes the whole match at index 0, so a size of 1 or less means
                // there is no group 1 to read.
                int groupCount = ((AbstractList) periodMatcher.getGroupValues()).getSize();
                String subject;
                // a missing or blank subject group leaves the subject unset
                if (groupCount <= 1 || Intrinsics.areEqual(subject = StringsKt.trim((String) ((AbstractList) periodMatcher.getGroupValues()).get(1)).toString(), "")) {
                    subject = null;
                }
                NavController navController = this.routeBuilder.navController;
                // launchEmail is true only when a non-blank subject was found. For example, a
                // group of "  hi " gives subject "hi" and true, while "   " gives null and false.
                boolean launchEmail = subject != null;
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("subject", subject);
                bundle.putBoolean("launchEmail", launchEmail);
                navController.navigate(2131427428, bundle, null);
                return Unit.INSTANCE;
            }
            case 1: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                NavController navController = this.routeBuilder.navController;
                // Group 1 is read without a size check, so a pattern routed to this variant must
                // have at least one group, or get(1) throws IndexOutOfBoundsException.
                String url = "https://www.streaming-app.example/member/reset_password/" + periodMatcher.getGroupValues().get(1);
                Intrinsics.checkNotNullParameter(url, "urlExtra");
                Bundle bundle = new Bundle();
                bundle.putString("urlExtra", url);
                bundle.putBoolean("backAlwaysClosesExtra", true);
                navController.navigate(2131427443, bundle, null);
                return Unit.INSTANCE;
            }
            case 2: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                NavController navController = this.routeBuilder.navController;
                // Same precondition: group 1 must exist. channelId is always -1 here; only the key
                // comes from the link.
                String channelKey = (String) periodMatcher.getGroupValues().get(1);
                Bundle bundle = new Bundle();
                bundle.putLong("channelId", -1L);
                bundle.putString("channelKey", channelKey);
                navController.navigate(2131427666, bundle, null);
                return Unit.INSTANCE;
            }
            default: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                String productSku;
                // Unlike variant 0, the value is not trimmed. A blank group counts as absent, but
                // one with surrounding spaces is kept as it is.
                if (periodMatcher.getGroupValues().size() >= 2) {
                    CharSequence candidate = (CharSequence) periodMatcher.getGroupValues().get(1);
                    productSku = (String) (StringsKt.isBlank(candidate) ? null : candidate);
                } else {
                    productSku = null;
                }
                NavController navController = this.routeBuilder.navController;
                // The flag is the inverse of variant 0's. startPromotedPurchase is true only when
                // no SKU was captured; for example, an empty group 1 gives a null SKU and true.
                boolean startPromotedPurchase = productSku == null;
                Bundle bundle = new Bundle();
                bundle.putString("productSku", productSku);
                bundle.putBoolean("startPromotedPurchase", startPromotedPurchase);
                navController.navigate(2131428668, bundle, null);
                return Unit.INSTANCE;
            }
        }
    }
}

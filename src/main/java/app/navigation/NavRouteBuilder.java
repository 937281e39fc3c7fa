/*
 * Collects deep-link routes in the order they are added. Each route pairs a compiled regex with a
 * handler, and the handlers use this builder's NavController to navigate.
 */
package app.navigation;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import java.util.ArrayList;

public final class NavRouteBuilder {
    
    public final NavController navController;
    
    public final ArrayList routes;
    
    public NavRouteBuilder(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.routes = new ArrayList<>();
    }
    
    public final void addRoute(String pattern, Function1 handler) {
        // The pattern is compiled here, so an invalid regex fails when the route is added rather
        // than when a link arrives. Duplicate patterns are all kept.
        this.routes.add(new Pair(new Regex(pattern), handler));
    }
    
}

package app.deeplink;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.AbstractList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.text.Strings;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.List;

import logging.Logger2;

import app.core4.LoginCompleteUseCase;

/**
 * Resolves deep-link URLs to in-app navigation actions by matching the path component against a
 * list of regex-keyed handlers. Handles both fully-qualified HTTP URLs and custom scheme URIs by
 * stripping away the host/scheme prefix before matching.
 */
public final class DeepLinkRouter {

    public static final Regex DEEP_LINK_PATTERN =
            new Regex("^(?:(?:https?://[^/]+/?)|(?:[^/]+:/+))(.*)");

    public final LoginCompleteUseCase routeTable;

    public DeepLinkRouter(LoginCompleteUseCase routeTable) {
        this.routeTable = routeTable;
    }

    /**
     * Attempts to handle a deep-link URL by matching the path against registered route handlers.
     * Normalizes the URL by extracting the path component and dispatches to the first matching
     * handler. Returns true if any handler processed the URL, false if no match was found.
     */
    public final boolean handleDeepLink(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        MatchResult matchResult = DEEP_LINK_PATTERN.find(deepLink, 0);
        String path = null;
        if (matchResult != null) {
            path = (String) ((AbstractList) matchResult.getGroupValues()).get(1);
        }
        // No prefix match, or no captured path, means the URL cannot be routed and the method
        // reports false without consulting any handler.
        if (path == null) {
            return false;
        }
        // Handler patterns are written against paths with a leading slash, so the captured path,
        // which never starts with one after the prefix is stripped, gets one added.
        String deepLinkPath = "/".concat(path);
        LoginCompleteUseCase routeTable = this.routeTable;
        routeTable.getClass();
        Intrinsics.checkNotNullParameter(deepLinkPath, "path");
        // Order matters: only the first matching handler runs, so more specific patterns must come
        // before broader ones.
        for (Pair pair : (List<Pair>) routeTable.primary) {
            Regex pattern = (Regex) pair.getFirst();
            Function1 handler = (Function1) pair.getSecond();
            MatchResult match = pattern.find(deepLinkPath, 0);
            Unit unit = match != null ? Unit.INSTANCE : null;
            if (unit != null) {
                ((Logger2) routeTable.secondary)
                        .log(Strings.concat("Matched path ", deepLinkPath, " to a handler; running it."));
                handler.invoke(match);
                return true;
            }
        }
        return false;
    }
}

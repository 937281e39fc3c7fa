package app.actions;

import android.os.Bundle;

import app.networking.errors.HttpResponseException;
import app.networking.errors.SingleErrors;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a follow toggle acts on (a channel, a show or a playlist, each a subclass carrying it),
 * and the navigation steps that the screens' navigators share, and the turning of an error
 * response into the app's exception.
 */
public abstract class ToggleAction {
    /**
     * The navigator only has to be there: it owns the controller and asks for the move.
     */
    public static void navigate(Object navigator, NavController navController, int destinationId, Bundle args) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(destinationId, args);
    }

    /** The move that a navigation action describes, with the action's arguments. */
    public static void navigate(Object navigator, NavController navController, NavDirections directions) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(directions);
    }

    /** Leaves the navigator's screen (a dialog closes), back to the one under it. */
    public static void navigateBack(Object navigator, NavController navController) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.popBackStack();
    }

    /** Opens the destination that the navigator stands for, with no arguments. */
    public static void open(app.navigation.DestinationProvider navigator, NavController navController) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(navigator.getDestinationId(), null);
    }

    /**
     * Reads the response's body once, and its error details when the body holds them; a body that
     * is not an error object only leaves the details out.
     */
    public static HttpResponseException toHttpResponseException(okhttp3.Response response, Moshi moshi, String url) {
        String body = null;
        okhttp3.ResponseBody responseBody = response.body();
        if (responseBody != null) {
            try {
                body = responseBody.string();
            } catch (IOException e) {
                body = null;
            }
        }
        SingleErrors errors = null;
        if (body != null && !body.isEmpty()) {
            try {
                errors = moshi.adapter(SingleErrors.class).fromJson(body);
            } catch (IOException | RuntimeException e) {
                errors = null;
            }
        }
        return new HttpResponseException(response.code(), url, errors, body);
    }

    /**
     * The type of a key event as Compose's key input reads it (KeyEventType): 2 for a key going
     * down, 1 for one coming up, 0 for any other action.
     */
    public static int modifierMask(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // The destination each navigator was first asked to navigate from.
    private static final java.util.Map<Object, Integer> navigationOrigins = new java.util.WeakHashMap<>();

    /**
     * Whether the navigator may navigate now: only from the destination it first navigated from,
     * so a second tap that comes after the first one moved on does not navigate again.
     */
    public static boolean canNavigate(Object navigator, NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        androidx.navigation.NavDestination current = navController.getCurrentDestination();
        if (current == null) {
            return false;
        }
        synchronized (navigationOrigins) {
            Integer origin = navigationOrigins.get(navigator);
            if (origin == null) {
                navigationOrigins.put(navigator, current.getId());
                return true;
            }
            return origin == current.getId();
        }
    }
}

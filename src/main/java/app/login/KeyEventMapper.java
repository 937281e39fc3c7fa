/*
 * Serves two roles through one Function1. As a key mapping, it turns a key event into an integer
 * text command, with the function acting as the shortcut-modifier predicate. As a success
 * listener, it hands the task result to the same function. The no-argument constructor supplies
 * the standard shortcut-modifier predicate for mapping, and the TokenCallback constructor supplies
 * a sink for success results.
 */
package app.login;

import android.view.KeyEvent;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import keycodes.AndroidKeys;

import keyinput.KeyEventWrapper;
import keyinput.KeyEvents;
import keyinput.Keys;

import androidx.compose.foundation.text.KeyMapping;
import textinput.KeyPredicates;
import androidx.compose.foundation.text.MappedKeys;

public final class KeyEventMapper implements OnSuccessListener, KeyMapping {
    /**
     * map casts this function's result to Boolean, so for mapping it must be a predicate;
     * onSuccess ignores the result.
     */
    public final Function1 callback;

    public KeyEventMapper() {
        Function1 shortcutModifier = KeyPredicates.SHORTCUT_MODIFIER;
        this.callback = shortcutModifier;
    }

    public KeyEventMapper(TokenCallback callback) {
        this.callback = callback;
    }

    // Maps a key event to a text command code; 0 means no command.
    @Override
    public int map(KeyEvent event) {
        KeyEventWrapper wrapped = new KeyEventWrapper(event);
        Function1 callback = this.callback;
        boolean shortcut = (Boolean) callback.invoke(wrapped);
        int command = 0;
        // Only shortcut plus Shift skips this block, and ends below where only Z maps, to 47.
        // Every other combination, including no shortcut at all, is handled inside.
        if (!shortcut || !event.isShiftPressed()) {
            // The predicate is asked again on a fresh wrapper; this answer chooses between the
            // shortcut table and the plain or Shift tables.
            boolean shortcutPressed = (Boolean) callback.invoke(new KeyEventWrapper(event));
            if (shortcutPressed) {
                long key = KeyEvents.getKey(event);
                // Insert with the shortcut shares code 17 with shortcut plus C, and the Copy key
                // below also returns 17.
                if (Keys.same(key, MappedKeys.C) || Keys.same(key, MappedKeys.Insert)) {
                    return 17;
                }
                // V returns nothing here and drops out of the block to the shared return of 18.
                if (!Keys.same(key, MappedKeys.V)) {
                    if (Keys.same(key, MappedKeys.X)) {
                        return 19;
                    }
                    if (Keys.same(key, MappedKeys.A)) {
                        return 26;
                    }
                    if (Keys.same(key, MappedKeys.Y)) {
                        return 47;
                    }
                    if (Keys.same(key, MappedKeys.Z)) {
                        // Shortcut plus Z gives 46, and shortcut plus Y gives 47, the same code as
                        // shortcut plus Shift plus Z.
                        command = 46;
                    }
                    return command;
                }
            } else {
                // Ctrl without the shortcut modifier always maps to 0, whatever the key.
                if (event.isCtrlPressed()) {
                    return command;
                }
                // With Shift, the navigation keys get separate codes: Left gives 27 here but 1
                // without Shift, and Home gives 39 here but 7 without Shift.
                if (event.isShiftPressed()) {
                    long key = AndroidKeys.fromKeyCode(event.getKeyCode());
                    if (Keys.same(key, MappedKeys.DirectionLeft)) {
                        return 27;
                    }
                    if (Keys.same(key, MappedKeys.DirectionRight)) {
                        return 28;
                    }
                    if (Keys.same(key, MappedKeys.DirectionUp)) {
                        return 29;
                    }
                    if (Keys.same(key, MappedKeys.DirectionDown)) {
                        return 30;
                    }
                    if (Keys.same(key, MappedKeys.PageUp)) {
                        return 31;
                    }
                    if (Keys.same(key, MappedKeys.PageDown)) {
                        return 32;
                    }
                    if (Keys.same(key, MappedKeys.MoveHome)) {
                        return 39;
                    }
                    if (Keys.same(key, MappedKeys.MoveEnd)) {
                        return 40;
                    }
                    // Shift plus Insert drops out of the block to 18, the same code as shortcut
                    // plus V.
                    if (!Keys.same(key, MappedKeys.Insert)) {
                        return command;
                    }
                } else {
                    long key = AndroidKeys.fromKeyCode(event.getKeyCode());
                    if (Keys.same(key, MappedKeys.DirectionLeft)) {
                        return 1;
                    }
                    if (Keys.same(key, MappedKeys.DirectionRight)) {
                        return 2;
                    }
                    if (Keys.same(key, MappedKeys.DirectionUp)) {
                        return 11;
                    }
                    if (Keys.same(key, MappedKeys.DirectionDown)) {
                        return 12;
                    }
                    if (Keys.same(key, MappedKeys.PageUp)) {
                        return 13;
                    }
                    if (Keys.same(key, MappedKeys.PageDown)) {
                        return 14;
                    }
                    if (Keys.same(key, MappedKeys.MoveHome)) {
                        return 7;
                    }
                    if (Keys.same(key, MappedKeys.MoveEnd)) {
                        return 8;
                    }
                    if (Keys.same(key, MappedKeys.Enter)) {
                        return 44;
                    }
                    if (Keys.same(key, MappedKeys.Backspace)) {
                        return 20;
                    }
                    if (Keys.same(key, MappedKeys.Delete)) {
                        return 21;
                    }
                    // The Paste key also drops out to 18. The Cut and Copy keys reuse 19 and 17
                    // from shortcut plus X and shortcut plus C. Tab gives 45, and any unmatched
                    // key gives 0.
                    if (!Keys.same(key, MappedKeys.Paste)) {
                        if (Keys.same(key, MappedKeys.Cut)) {
                            return 19;
                        }
                        if (Keys.same(key, MappedKeys.Copy)) {
                            return 17;
                        }
                        if (Keys.same(key, MappedKeys.Tab)) {
                            command = 45;
                        }
                        return command;
                    }
                }
            }
            // Reached by shortcut plus V, Shift plus Insert, or the Paste key.
            return 18;
        }
        // With shortcut and Shift held, only Z returns 47, so shortcut plus Shift plus X, for
        // example, yields 0.
        if (!Keys.same(AndroidKeys.fromKeyCode(event.getKeyCode()), MappedKeys.Z)) {
            return command;
        }
        return 47;
    }

    @Override
    public void onSuccess(Object obj) {
        // Forwards the task's success value unchanged to the stored function.
        this.callback.invoke(obj);
    }
}

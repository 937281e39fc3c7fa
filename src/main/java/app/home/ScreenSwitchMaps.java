/*
 * Builds two static int tables sized to the number of AccountState and MessageType values, putting
 * 1 in slot 0 and 2 in slot 1 of each, while other slots stay 0. Each write sits in a try that
 * catches NoSuchFieldError, thrown when a referenced enum constant is absent at run time, so class
 * loading still completes.
 */
package app.home;

import app.account.AccountState;
import app.ads.MessageType;

public abstract class ScreenSwitchMaps {
    public static final int[] $SwitchMap$app$account$AccountState;
    public static final int[] $SwitchMap$app$ads$MessageType;

    static {
        int[] accountStates = new int[AccountState.values().length];
        try {
            AccountState state = AccountState.ACTIVE;
            accountStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccountState state = AccountState.ACTIVE;
            accountStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$account$AccountState = accountStates;
        int[] messageTypes = new int[MessageType.values().length];
        try {
            MessageType type = MessageType.ANNOUNCEMENT;
            messageTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MessageType type = MessageType.ANNOUNCEMENT;
            messageTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$MessageType = messageTypes;
    }
}

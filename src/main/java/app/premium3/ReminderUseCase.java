package app.premium3;

import reminder.ReminderRepository;

/**
 * The reminder store as the postponed sign-up's view model holds it; kind tells the screens'
 * uses apart, as the component's other use cases do. Nothing reads the view model's field yet.
 */
public final class ReminderUseCase {
    public final ReminderRepository reminderRepository;
    public final int kind;

    public ReminderUseCase(ReminderRepository reminderRepository, int kind) {
        this.reminderRepository = reminderRepository;
        this.kind = kind;
    }
}

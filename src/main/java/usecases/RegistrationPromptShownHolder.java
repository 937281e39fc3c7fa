package usecases;

import app.dorteto.RegistrationPromptManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the registration prompt's manager to the prompt's view model, which marks the prompt
 * shown through it once the dialog exists.
 */
public final class RegistrationPromptShownHolder {
    public final RegistrationPromptManager manager;

    public RegistrationPromptShownHolder(RegistrationPromptManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }
}

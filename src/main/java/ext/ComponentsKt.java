package ext;

import helpers.FragmentHelpers;

/**
 * The fragments' start-up helpers under the name the settings screens give them: the same class
 * for Java, so that its statics resolve here.
 */
public final class ComponentsKt extends FragmentHelpers {
    private ComponentsKt() {
    }
}

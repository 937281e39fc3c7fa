// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the property
// configurator that each transmission target builds for itself. Nothing is sent, so it only keeps
// the target it configures (in the app's shrunk form the target is merged into another class).
package com.microsoft.appcenter.analytics;

public class PropertyConfigurator {
    private final Object transmissionTarget;

    public PropertyConfigurator(Object transmissionTarget) {
        this.transmissionTarget = transmissionTarget;
    }
}

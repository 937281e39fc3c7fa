// Stand-in for org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): the features an object on either side supports.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}

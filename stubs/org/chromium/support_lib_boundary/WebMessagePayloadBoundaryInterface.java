// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): a message's payload, text or an array buffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();

    final class WebMessagePayloadType {

        private WebMessagePayloadType() {
        }
    }
}

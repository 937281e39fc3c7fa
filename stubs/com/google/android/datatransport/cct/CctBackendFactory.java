// Stand-in for Firebase's data transport (com.google.android.datatransport:transport-backend-cct),
// served only as an AAR: the backend the registry finds by name, which sends nothing.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}

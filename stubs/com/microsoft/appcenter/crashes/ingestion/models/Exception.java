// Stand-in for App Center Crashes (com.microsoft.appcenter:appcenter-crashes), served only as an AAR:
// a thrown exception as the crash log carries it, with its frames and the causes below it.
package com.microsoft.appcenter.crashes.ingestion.models;

import java.util.List;

public class Exception {
    public String type;
    public String message;
    public List<StackFrame> frames;
    public List<Exception> innerExceptions;
}

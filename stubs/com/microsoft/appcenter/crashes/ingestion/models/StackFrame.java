// Stand-in for App Center Crashes (com.microsoft.appcenter:appcenter-crashes), served only as an AAR:
// one frame of a crash log's stack trace.
package com.microsoft.appcenter.crashes.ingestion.models;

public class StackFrame {
    public String className;
    public String methodName;
    public Integer lineNumber;
    public String fileName;
}

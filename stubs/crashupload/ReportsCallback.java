// Stand-in for the Facebook SDK's report upload callback (a GraphRequest.Callback, served only as
// an AAR), under the name its caller uses: once the reports are sent, their files are deleted.
package crashupload;

import crashdata.CrashReport;

import java.util.List;

public final class ReportsCallback {
    public final List<CrashReport> reports;
    public final int kind;

    public ReportsCallback(List<CrashReport> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}

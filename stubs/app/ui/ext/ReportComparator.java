// Stand-in for the Facebook SDK's crash report order (the comparator CrashHandler sorts
// InstrumentData with, served only as an AAR), under the name its caller uses: newest first.
package app.ui.ext;

import crashdata.CrashReport;

import java.util.Comparator;

public final class ReportComparator implements Comparator<CrashReport> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CrashReport first, CrashReport second) {
        return Long.compare(second.getTimestamp(), first.getTimestamp());
    }
}

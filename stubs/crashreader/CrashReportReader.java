// Stand-in for the Facebook SDK's crash report loader (InstrumentData.Builder.load, served only as
// an AAR), under the name its caller uses: a report file read as JSON; a file that can't be read
// or parsed gives a report that is not valid.
package crashreader;

import crashdata.CrashReport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportReader {
    private CrashReportReader() {
    }

    public static CrashReport load(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new CrashReport(new JSONObject(text));
        } catch (IOException | JSONException e) {
            return new CrashReport(null);
        }
    }
}

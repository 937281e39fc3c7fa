// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: one log of the ingestion (Log), under the
// name the callers use.
package logmodel;

public interface LogEntry extends JsonModel {
}

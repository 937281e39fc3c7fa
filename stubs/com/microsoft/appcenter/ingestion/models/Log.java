// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: one log of the ingestion (Log), under the
// name the callers use.
package com.microsoft.appcenter.ingestion.models;

public interface Log extends Model {
}

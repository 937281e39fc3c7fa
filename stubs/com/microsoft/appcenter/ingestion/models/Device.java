// Stand-in for App Center (com.microsoft.appcenter:appcenter), served only as an AAR: the device a
// log was written on, as App Center stores it in JSON.
package com.microsoft.appcenter.ingestion.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Device {
    public String sdkName;
    public String sdkVersion;
    public String model;
    public String oemName;
    public String osName;
    public String osVersion;
    public String osBuild;
    public Integer osApiLevel;
    public String locale;
    public Integer timeZoneOffset;
    public String screenSize;
    public String appVersion;
    public String carrierName;
    public String carrierCountry;
    public String appBuild;
    public String appNamespace;

    /**
     * Unlike App Center, whose Device extends WrapperSdk and reads the wrapper SDK fields first,
     * this stub reads no wrapper SDK fields.
     */
    public void read(JSONObject object) throws JSONException {
        sdkName = object.getString("sdkName");
        sdkVersion = object.getString("sdkVersion");
        model = object.optString("model", null);
        oemName = object.optString("oemName", null);
        osName = object.optString("osName", null);
        osVersion = object.optString("osVersion", null);
        osBuild = object.optString("osBuild", null);
        osApiLevel = object.has("osApiLevel") ? object.getInt("osApiLevel") : null;
        locale = object.optString("locale", null);
        timeZoneOffset = object.has("timeZoneOffset") ? object.getInt("timeZoneOffset") : null;
        screenSize = object.optString("screenSize", null);
        appVersion = object.optString("appVersion", null);
        carrierName = object.optString("carrierName", null);
        carrierCountry = object.optString("carrierCountry", null);
        appBuild = object.optString("appBuild", null);
        appNamespace = object.optString("appNamespace", null);
    }
}

package app.core2;

/**
 * What the network monitor tells its listeners: the network's type (1 none or unknown, 2 other,
 * 3 Wi-Fi, 4 cellular), whether it is connected, and the last signal readings, each as read from
 * the telephony service (null until a reading came).
 */
public final class NetworkState {
    public final int networkType;
    public final boolean connected;
    public final int signalLevel;
    public final String signalDbm;
    public final String signalAsu;
    public final String signalQuality;
    public final String cellId;
    public final String areaCode;
    public final String operatorCode;

    public NetworkState(int networkType, boolean connected, int signalLevel, String signalDbm, String signalAsu,
            String signalQuality, String cellId, String areaCode, String operatorCode) {
        this.networkType = networkType;
        this.connected = connected;
        this.signalLevel = signalLevel;
        this.signalDbm = signalDbm;
        this.signalAsu = signalAsu;
        this.signalQuality = signalQuality;
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.operatorCode = operatorCode;
    }
}

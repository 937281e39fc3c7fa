// Stand-in for the Open Measurement SDK's switch table over the output device status (shipped
// obfuscated inside each ad SDK), under the name its callers use: case 1 is "no output device".
package devicestate;

public final class OutputSwitchMap {
    private OutputSwitchMap() {}

    // Indexed by the status's ordinal: status 1 (none) is case 1, status 2 (present) case 2.
    public static final int[] values = {1, 2};
}

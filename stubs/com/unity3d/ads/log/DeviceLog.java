// Stand-in for the Unity Ads SDK (not the real one): called members only; no placement is ever ready, nothing is shown.
package com.unity3d.ads.log;

public class DeviceLog {
    public static void setLogLevel(int level) {
    }
}

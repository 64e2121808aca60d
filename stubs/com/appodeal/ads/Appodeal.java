// Stand-in for the Appodeal ad SDK, which no package registry here serves:
// only the member the app calls. It shows no ads.
package com.appodeal.ads;

public class Appodeal {
    public static String getVersion() {
        return "stub";
    }
}

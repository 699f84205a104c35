// Stand-in for the Millennial Media SDK (not the real one): called members only; a request answers "no fill", nothing is shown.
package com.millennialmedia;

public class AppInfo {
    public AppInfo setSiteId(String siteId) {
        return this;
    }
}

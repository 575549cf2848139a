/* Stand-in for the ad SDK (not the real one): the played ad, with the local extras set on it. */
package com.anythink.core.api;

import java.util.Map;

public class ATAdInfo {
    private final Map<String, Object> localExtra;

    public ATAdInfo(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }
}

/*
 * Collects token, packetId and watchWord through chainable setters and renders them as a query
 * string prefixed with '?'.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request;

import java.util.HashMap;
import java.util.Map;

import app.common.ViewUtils;

public class LuckyBagInput implements BaseInput {

    /**
     * The map is public and mutable, so callers can change entries directly. Calling a setter
     * again replaces its earlier value.
     */
    public Map<String, String> keyValuePair = new HashMap<>();

    public LuckyBagInput setToken(String token){
        keyValuePair.put("token", token);
        return this;
    }

    public LuckyBagInput setPacketId(String packetId){
        keyValuePair.put("packetId", packetId);
        return this;
    }

    public LuckyBagInput setWatchWord(String watchWord){
        keyValuePair.put("watchWord", watchWord);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        // HashMap keeps no order, so the order of the parameters is unspecified.
        return "?" + ViewUtils.toQueryString(keyValuePair);
    }

}

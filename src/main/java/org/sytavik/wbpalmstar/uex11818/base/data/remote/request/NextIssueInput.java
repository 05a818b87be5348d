/*
 * Stores a game id and a session token through chainable setters and renders them as a query
 * string prefixed with '?'.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request;

import java.util.HashMap;
import java.util.Map;

import app.common.ViewUtils;

public class NextIssueInput implements BaseInput {

    private Map<String, String> keyValuePair = new HashMap<>();

    public NextIssueInput setGameId(int gameId){
        // The int is stored as decimal text, so 42 becomes "42".
        keyValuePair.put("gameId", "" + gameId);
        return this;
    }

    public NextIssueInput setToken(String token){
        // The token goes out as a query parameter named x-session-token.
        keyValuePair.put("x-session-token", token);
        return this;
    }
    @Override
    public String toUrlParamsFormat() {
        return "?" + ViewUtils.toQueryString(keyValuePair);
    }
}

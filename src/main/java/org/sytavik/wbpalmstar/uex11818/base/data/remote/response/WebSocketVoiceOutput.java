/*
 * Splits one text frame into an audio string and the length field of the JSON object embedded in
 * it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response;

import org.json.JSONObject;

public class WebSocketVoiceOutput {
    public String audio = "";
    public int length = 0;
    public WebSocketVoiceOutput(String source) {
        // Audio is the text between the first ':' and the first ']'. Any failure is caught, such
        // as a missing marker or no length key. Fields set before the failure keep their values,
        // and the rest stay at "" and 0.
        try {
            audio = source.substring(source.indexOf(":")+1, source.indexOf("]"));
            String jsonStr = source.substring(source.indexOf("{"), source.indexOf("}")+1);
            JSONObject obj = new JSONObject(jsonStr);
            length = obj.getInt("length");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

// Stand-in for the mapping SDK's native-core CorePortalInfo: the portal's self-description JSON.
package com.sytenix.internal.jni;

import org.json.JSONObject;

public class CorePortalInfo implements CoreJSONObject {
    private final String json;
    public CorePortalInfo(String json) { this.json = json; }
    @Override public String toJSON() { return json; }

    /** The JSON text of the object held under [key], or null. */
    public String optObjectJson(String key) {
        try {
            JSONObject o = new JSONObject(json).optJSONObject(key);
            return o == null ? null : o.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Holds a proxy configuration read from a JSON string: the constructor only stores the text and
 * parseJson fills the public fields from it. parseJson returns the same instance, so creation and
 * parsing can be chained.
 */
package com.lanrilor.library.logging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ProxyConfig.
 *
 */
public final class ProxyConfig {

    public String json;
    public String ssid;
    public boolean enabled;
    public String hostName;
    public int port;
    public String bypassUrl;
    public int proxyState;
    public String proxyUserName;
    public String proxyPassword;
    public String proxyPacUrl;

    /**
     * Constructor
     *
     * @param json String
     */
    public ProxyConfig(final String json) {
        this.json = json;
    }

    /**
     * ParseJson
     */
    public ProxyConfig parseJson() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Fields are set in order and every key is required: at the first missing or mistyped
            // key a JSONException stops parsing, leaving earlier fields set and later ones at
            // their defaults, and the object is still returned.
            ssid = jsonObject.getString("ssid");
            enabled = jsonObject.getBoolean("enabled");
            hostName = jsonObject.getString("hostName");
            port = jsonObject.getInt("port");
            bypassUrl = jsonObject.getString("bypassUrl");
            proxyState = jsonObject.getInt("proxyState");
            proxyUserName = jsonObject.getString("proxyUserName");
            proxyPassword = jsonObject.getString("proxyPassword");
            proxyPacUrl = jsonObject.getString("proxyPacUrl");
        } catch (JSONException exception) {
            Logger.warn("Error in parsing Json String");
        }
        return this;
    }
}

// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.firewall;

public class FirewallResponse {

    public enum Result {
        SUCCESS,
        FAILED
    }

    private final Result result;
    private final String message;

    public FirewallResponse(Result result, String message) {
        this.result = result;
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return result + ": " + message;
    }
}

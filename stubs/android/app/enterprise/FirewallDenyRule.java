// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.List;

public class FirewallDenyRule {

    final List<String> rules = new ArrayList<>();

    public FirewallDenyRule() {
    }

    public void appendList(List<String> list) {
        if (list != null) {
            rules.addAll(list);
        }
    }
}

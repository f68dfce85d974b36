// Stand-in for the ad SDK's ad request (shrunk name b.b.b.a.a.d); the ad service is not rebuilt.
package b.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class d {
    /** The request's data. */
    public final Data a;

    d(Data a) {
        this.a = a;
    }

    public static class Data {
        public final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** The request builder. */
    public static class a_2 {
        public final Data a = new Data();

        public d a() {
            return new d(a);
        }
    }
}

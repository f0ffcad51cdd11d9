package tr.gov.dorvonia.isbikeNew;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.server.BackendServer;
import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

/**
 * The program's start: the backend stand-in on this machine, then the LAUNCHER activity under
 * Robolectric (BaslangicEkrani), which prints the screen's visible texts and writes a PNG.
 * Usage: StartMain [screenshot folder]
 */
public class StartMain {
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("screens.dir", args[0]);
        }
        BackendServer server = new BackendServer();
        int port = server.start(Integer.getInteger("backend.port", 8089));
        System.setProperty(ServisUtils.SERVIS_ADRESI_AYARI, "http://127.0.0.1:" + port + "/");
        Result result = new JUnitCore().run(BaslangicEkrani.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

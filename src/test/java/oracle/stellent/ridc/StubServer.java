package oracle.stellent.ridc;

import java.io.File;
import java.nio.file.Files;

import idcstub.ContentServerStub;

/** Starts the stand-in content server in-process on free loopback ports with a fresh store. */
final class StubServer {
    final ContentServerStub server;
    final String idcUrl;
    final String httpUrl;

    StubServer() throws Exception {
        // A new temporary store each time, so separate servers never share documents.
        File store = Files.createTempDirectory("idcstub").toFile();
        server = new ContentServerStub(store);
        // Port 0 picks free ports; the URLs below read back the ports actually bound.
        server.start(0, 0);
        idcUrl = "idc://127.0.0.1:" + server.getSocketPort();
        httpUrl = "http://127.0.0.1:" + server.getHttpPort() + ContentServerStub.HTTP_PATH;
    }

    void stop() throws Exception {
        server.stop();
    }
}

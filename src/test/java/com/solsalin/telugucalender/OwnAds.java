/*
 * start and stop share only the returned Process, and StartApp calls stop in a finally block so
 * the child JVM holding port 443 ends with the run. The same key store file the test JVM trusts is
 * passed to the server as its own key store, and the child's output goes to target/ownads.log.
 * Readiness means only that a plain TCP connect succeeds, so the server has bound the port but has
 * not yet answered any HTTPS request.
 */
package com.solsalin.telugucalender;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts the promoted-apps stand-in (stubs/ownads) in a process of its own, with the key store
 * that the test JVM trusts, and waits until it answers on 127.0.0.1:443.
 */
final class OwnAds {

    static Process start() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ownads/OwnAdsServer.java",
                System.getProperty("javax.net.ssl.trustStore"), System.getProperty("javax.net.ssl.trustStorePassword"))
                .redirectErrorStream(true).redirectOutput(new File("target/ownads.log")).start();
        // A 30 s deadline with a 200 ms pause between tries allows about 150 connection attempts.
        long until = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return server;
            } catch (IOException notYet) {
                // Gives up with the last connection error once the child JVM has exited, for
                // example when port 443 is taken or the key store cannot be read, or once the
                // deadline passes.
                if (!server.isAlive() || System.currentTimeMillis() > until) {
                    throw notYet;
                }
                Thread.sleep(200);
            }
        }
    }

    static void stop(Process server) throws InterruptedException {
        server.destroy();
        server.waitFor();
    }
}

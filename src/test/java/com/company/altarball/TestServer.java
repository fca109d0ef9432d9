package com.company.altarball;

import stubs.server.StubServer;

/** Starts the stand-in server once and points the app's requests at it (the altarball.server setting). */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("altarball.server", server.url());
        }
        return server;
    }

    private TestServer() {
    }
}

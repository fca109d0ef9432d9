package com.company.altarball.util;

import android.content.Context;

import com.company.altarball.net.NetConstant;

import java.net.InetSocketAddress;
import java.net.Socket;

import okhttp3.HttpUrl;

/**
 * Reachability check run before each periodic refresh.
 */
public class NetworkUtils {

    private static final int TIMEOUT_MS = 3000;

    /**
     * True when the server the requests go to answers a TCP connection within three seconds. That
     * server is the one named by the system property "altarball.server" when set (the same
     * redirection BaseApplication applies), otherwise the host in NetConstant. Blocks, so it is
     * called off the main thread.
     */
    public static boolean isAvailableByPing(Context context) {
        String server = System.getProperty("altarball.server");
        HttpUrl url = HttpUrl.parse(server != null && server.length() > 0 ? server : NetConstant.host);
        if (url == null) {
            return false;
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(url.host(), url.port()), TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}

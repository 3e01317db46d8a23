package com.soltetia.sdk;

import android.annotation.SuppressLint;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local HTTP server thread that hands each accepted connection to a worker pool.
 */
public final class HttpServer extends Thread {

    public final int poolSize = 6;

    public final ExecutorService executor = Executors.newScheduledThreadPool(poolSize);
    
    public final Fetcher handler;

    public HttpServer(Fetcher bridge) {
        this.handler = bridge;
    }

    @Override
    @SuppressLint("NewApi")
    public final void run() {
        Logger.logDebug("HttpServer Start");
        try {
            ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()); // use any available port on the loopback interface
            Logger.logInfo("Server thread listening on port " + serverSocket.getLocalPort());
            ConfigData.setBypassSegments(serverSocket.getLocalPort());
            while (!Thread.interrupted()) {
                try {
                    Socket socket = serverSocket.accept();// Wait for and accept a player connection

                    socket.setSoTimeout(20 * 1000); // timeout for reads from the socket
                    ConnectionHandler conn = new ConnectionHandler(socket, handler);
                    executor.submit(conn);
                }
                catch (Exception e) {
                    Logger.reportException(e);
                    if (serverSocket.isClosed()) {
                        // the server socket was closed; run the accept loop again on a new one
                        run();
                    }

                }
            }
            if (isInterrupted()) {
                Logger.logWarning("Interrupted HttpServer");
            }
        }
        catch (Exception e) {
            Logger.logInfo("In exception handler of run on the http server");
            Logger.reportException(e);
        }
    }
}

/*
 * Runs the serving side of the link. start binds a message socket and hands each accepted peer to
 * a SocketReader that reports to ServerSocketListener. startHttpServer binds a second socket that
 * serves files registered in FileController by id. Both accept loops run on their own threads and
 * end when stop clears their flags and closes the sockets. Only one peer is kept, because each new
 * accept closes the previous reader. sendMsg forwards to the current peer on a new thread, and the
 * listener passes events to serverCallback.
 */
package com.teldalor.wannengtongbuzhushou.net.socket;

import android.util.Log;

import com.teldalor.wannengtongbuzhushou.net.http.FileController;

import transport.SocketReader;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;

public class ServerManager {
    private static final String TAG = "ServerManager";

    private static ServerManager instance;
    private ServerSocket serverSocket;
    private SocketReader socketService;
    private boolean isRunning = false;
    /**
     * Port the message socket is bound to, which matters when start is given 0 and the system
     * picks a port. stop resets it to -1.
     */
    private int actualPort = -1;

    // HTTP服务
    private ServerSocket httpServerSocket;
    /**
     * Loop flag for the HTTP accept thread. stop sets it to false before closing the socket, so
     * the exception that accept then throws is not logged.
     */
    private boolean httpRunning = false;

    public static synchronized ServerManager getInstance() {
        if (instance == null) {
            instance = new ServerManager();
        }
        return instance;
    }

    private final ISocketListener socketListener = new ServerSocketListener(this);

    ServerCallback serverCallback;

    /**
     * Each request is served on its own thread, and only the second space-separated token of the
     * request line is used, so any method is accepted. For GET /file/download/abc HTTP/1.1 the id
     * is abc. Any other path, an unknown id or a missing file gets a 404 with a JSON body. Every
     * path through the method, including exceptions, closes the socket.
     */
    private void handleHttpRequest(Socket socket) {
        new Thread(() -> {
            try {
                java.io.BufferedReader reader = new java.io.BufferedReader(
                        new java.io.InputStreamReader(socket.getInputStream()));

                // 读取请求行
                String requestLine = reader.readLine();
                if (requestLine == null) {
                    socket.close();
                    return;
                }

                // 消费请求头
                String line;
                // Headers are read and discarded up to the empty line that ends them, or up to the
                // end of the stream.
                while ((line = reader.readLine()) != null && !line.isEmpty()) {
                    // skip headers
                }

                // 解析路径: GET /file/download/{id} HTTP/1.1
                String[] parts = requestLine.split(" ");
                if (parts.length < 2) {
                    socket.close();
                    return;
                }
                String path = parts[1];

                if (path.startsWith("/file/download/")) {
                    // The id is everything after the prefix, used as is with no URL decoding. It
                    // must match the FileController key exactly, so /file/download/7 looks up "7".
                    String fileId = path.substring("/file/download/".length());
                    String filePath = FileController.getFilePath(fileId);
                    if (filePath != null) {
                        java.io.File file = new java.io.File(filePath);
                        if (file.exists()) {
                            // 对文件名做 URL 编码，防止 HTTP 头中出现非 ASCII 字符
                            String encodedName = URLEncoder.encode(file.getName(), "UTF-8");

                            java.io.OutputStream out = socket.getOutputStream();
                            // Content-Length is taken from file.length() before streaming begins.
                            // Connection: close matches closing the socket after this single
                            // response.
                            String responseHead = "HTTP/1.1 200 OK\r\n" +
                                    "Content-Type: application/octet-stream\r\n" +
                                    "Content-Length: " + file.length() + "\r\n" +
                                    "Content-Disposition: attachment; filename=" + encodedName + "\r\n" +
                                    "Connection: close\r\n\r\n";
                            out.write(responseHead.getBytes());

                            // Copies the file in 8192-byte chunks, so a large file is not read
                            // into memory in one piece.
                            try (java.io.FileInputStream fis = new java.io.FileInputStream(file)) {
                                byte[] buffer = new byte[8192];
                                int len;
                                while ((len = fis.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                }
                            }
                            out.flush();
                        } else {
                            sendHttpError(socket, HttpURLConnection.HTTP_NOT_FOUND, "File not found");
                        }
                    } else {
                        sendHttpError(socket, HttpURLConnection.HTTP_NOT_FOUND, "No file at id");
                    }
                } else {
                    sendHttpError(socket, HttpURLConnection.HTTP_NOT_FOUND, "Invalid path");
                }

                socket.close();
            } catch (Exception e) {
                Log.e(TAG, "HTTP handle error", e);
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /** TaskRunnable kind 15: the file server's per-request job. */
    public static void handleClient(ServerManager manager, Socket socket) {
        manager.handleHttpRequest(socket);
    }

    /**
     * The message serves as both the reason phrase and the value in {"error":message}.
     * Content-Length uses body.length(), a char count, which equals the byte count for the ASCII
     * messages passed here. A write failure is only logged, and the caller still closes the
     * socket.
     */
    private void sendHttpError(Socket socket, int code, String message) {
        try {
            java.io.OutputStream out = socket.getOutputStream();
            String body = "{\"error\":\"" + message + "\"}";
            String response = "HTTP/1.1 " + code + " " + message + "\r\n" +
                    "Content-Type: application/json\r\n" +
                    "Content-Length: " + body.length() + "\r\n" +
                    "Connection: close\r\n\r\n";
            out.write(response.getBytes());
            out.write(body.getBytes());
            out.flush();
        } catch (Exception e) {
            Log.e(TAG, "sendHttpError failed", e);
        }
    }

    public int getActualPort() {
        return actualPort;
    }

    /**
     * Returns 0 when the HTTP server was never started or has been stopped; otherwise returns the
     * bound port.
     */
    public int getHttpPort() {
        return (httpServerSocket == null || httpServerSocket.isClosed())
                ? 0 : httpServerSocket.getLocalPort();
    }

    public ServerCallback getServerCallback() {
        return serverCallback;
    }

    /**
     * True while a peer reader is stored. Each accept sets the reader, and only stop clears it.
     */
    public boolean hasActiveConnection() {
        return socketService != null;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Reads the field once so the thread uses the reader current at call time. With no peer, the
     * message is dropped.
     */
    public void sendMsg(byte[] type, byte[] payload) {
        SocketReader service = socketService;
        if (service == null) return;
        new Thread(() -> service.sendMessage(type, payload)).start();
    }

    public void setServerCallback(ServerCallback serverCallback) {
        this.serverCallback = serverCallback;
    }

    /**
     * Because stop also closes the HTTP socket, calling start after startHttpServer shuts the file
     * server down too. The pause happens only if stop closed a live peer. Address reuse lets the
     * port be bound again right after a close. A bind failure is logged and ends the thread with
     * no callback.
     */
    public void start(int port) {
        new Thread(() -> {
            try {
                boolean connected = stop();
                if (connected) {
                    Thread.sleep(500); // 等待500毫秒的线程静默时间
                }
                serverSocket = new ServerSocket();
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(port));
                actualPort = serverSocket.getLocalPort();
                if (serverCallback != null) {
                    serverCallback.onServerStarted();

                }
                // Set only after onServerStarted returns, so isRunning reads false while that
                // callback runs.
                isRunning = true;

                while (isRunning) {
                    try {
                        // Blocks until a peer connects or stop closes the socket. In the second
                        // case accept throws, and because isRunning is now false the loop ends
                        // without logging.
                        Socket client = serverSocket.accept();
                        // A connection that came before is closed, not left running beside this one
                        if (socketService != null) socketService.close();
                        // The new reader replaces the old one, so sendMsg and hasActiveConnection
                        // refer to the latest peer.
                        socketService = new SocketReader(client, socketListener);
                    } catch (Exception e) {
                        if (isRunning) Log.e(TAG, "Server accept exception", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Server start exception", e);
            }
        }).start();
    }

    /**
     * handleHttpRequest returns as soon as its worker thread starts, so the loop goes straight
     * back to accept and several downloads can run at once.
     */
    public void startHttpServer(int port) {
        new Thread(() -> {
            try {
                httpServerSocket = new ServerSocket();
                httpServerSocket.setReuseAddress(true);
                httpServerSocket.bind(new InetSocketAddress(port));
                httpRunning = true;

                while (httpRunning) {
                    try {
                        Socket client = httpServerSocket.accept();
                        handleHttpRequest(client);
                    } catch (Exception e) {
                        if (httpRunning) Log.e(TAG, "HTTP accept error", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "HTTP server start error", e);
            }
        }).start();
    }

    /**
     * Clears both loop flags first, so the accept exceptions caused by the closes below are not
     * logged. The peer reader and both listening sockets are closed in separate try blocks, so one
     * failure does not skip the others. All fields are then reset. Returns true only if a peer
     * reader existed, which start uses to decide whether to pause.
     */
    public boolean stop() {
        isRunning = false;
        httpRunning = false;
        boolean closedConnection = false;
        try {
            if (socketService != null) {
                socketService.close();
                closedConnection = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Close socket service failed", e);
        }
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (Exception e) {
            Log.e(TAG, "Close server socket failed", e);
        }
        try {
            if (httpServerSocket != null) httpServerSocket.close();
        } catch (Exception e) {
            Log.e(TAG, "Close http server socket failed", e);
        }
        socketService = null;
        serverSocket = null;
        httpServerSocket = null;
        actualPort = -1;
        return closedConnection;
    }

    public interface ServerCallback {

        void onClientConnected(String clientName);
        void onFileProgress(int fileIndex);
        void onFileCountEnd(int count);
        void onFileCancel();
        void onServerStarted();
        void onPeerDisconnected();
    }
}

/*
 * Posts a JSON body to one URL with HttpURLConnection and reads the reply. It then hands the body
 * or the failure reason to an AnswerTask posted on the main looper, so the callback never runs on
 * the worker thread.
 */
package com.alrerix.quavito.net;

import android.os.Handler;
import android.os.Looper;

import com.alrerix.clogic.out.ICallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs one fusion server call on its own thread and posts the answer to the main thread.
 */
class RequestTask implements Runnable {
    /**
     * Ten seconds for connecting, and ten seconds for each read.
     */
    private static final int TIMEOUT_MS = 10000;

    final String url;
    final String body;
    final ICallback<String> callback;

    RequestTask(String url, String body, ICallback<String> callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any 2xx status counts as success, such as 200 or 204. A 404 with the body "not
            // found" gives the reason "HTTP 404: not found".
            if (status / 100 == 2) {
                mainHandler.post(new AnswerTask(callback, read(connection.getInputStream()), null));
            } else {
                // This is null when the server sent no error body, which leaves just "HTTP 500",
                // for example.
                InputStream error = connection.getErrorStream();
                String reason = "HTTP " + status + (error == null ? "" : ": " + read(error));
                mainHandler.post(new AnswerTask(callback, null, reason));
            }
        } catch (IOException e) {
            // Covers a bad URL, timeouts and dropped connections; the reason is the exception's
            // text.
            mainHandler.post(new AnswerTask(callback, null, e.toString()));
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop. The bytes are decoded
            // as UTF-8 only once all are in, so no character is split across buffers.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Stand-in for the Aliyun SLS Android producer's client (aliyun-log-android-sdk, not served here). Nothing goes
 * to the network: each added log is kept, in memory, and also appended as one JSON line (topic, time and
 * contents) to the config's persistent file when persistence is on. The send callback is never called, since
 * nothing is sent.
 */
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final List<Log> logs = Collections.synchronizedList(new ArrayList<>());

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
    }

    public void addLog(Log log) {
        if (log == null) return;
        logs.add(log);
        if (config.persistent && config.persistentFilePath != null) {
            JSONObject line = new JSONObject();
            try {
                line.put("__topic__", config.topic);
                line.put("__time__", log.getLogTime());
                line.put("content", new JSONObject(log.getContent()));
            } catch (org.json.JSONException ignored) {
                // keys are strings: cannot happen
            }
            synchronized (this) {
                try (Writer out = new FileWriter(config.persistentFilePath, true)) {
                    out.write(line + "\n");
                } catch (IOException ignored) {
                    // the log stays in memory
                }
            }
        }
    }

    /** The logs added so far (kept in place of sending them). */
    public List<Log> getLogs() {
        return logs;
    }
}

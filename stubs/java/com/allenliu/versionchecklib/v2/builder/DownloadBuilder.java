/*
 * Stand-in for CheckVersionLib's DownloadBuilder (com.github.AlexLiuSheng:CheckVersionLib, not served here).
 * executeMission, called from any thread, shows the update (title and content) in a dialog on the given activity
 * context, on the main thread. Turning it
 * down calls the force-update listener (when set: a forced update, and the dialog can't be dismissed otherwise)
 * and the cancel listener. Accepting downloads the APK with OkHttp into the app's external files dir
 * (AllenVersionPath/), reporting progress, success or failure to the APKDownloadListener on the main thread;
 * an APK already there is used as it is unless setForceRedownload(true). Installing the downloaded APK, the
 * notification and the failure dialog are left out: their setters are accepted only.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;
    private boolean forceRedownload;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        return this;
    }

    public void executeMission(Context context) {
        main.post(() -> new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即升级", (d, which) -> download(context))
                .setNegativeButton("取消", (d, which) -> cancel())
                .setOnCancelListener(d -> cancel())
                .show());
    }

    private void cancel() {
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        if (onCancelListener != null) onCancelListener.onCancel();
    }

    private void download(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "AllenVersionPath");
        File apk = new File(dir, context.getPackageName() + ".apk");
        if (apk.exists() && !forceRedownload) {
            if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(apk);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(uiData.downloadUrl).build();
        } catch (RuntimeException e) { // no or bad url
            if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
                    long total = body.contentLength();
                    long done = 0;
                    int reported = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != reported) {
                                reported = progress;
                                main.post(() -> {
                                    if (apkDownloadListener != null) apkDownloadListener.onDownloading(progress);
                                });
                            }
                        }
                    }
                    main.post(() -> {
                        if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(apk);
                    });
                } catch (IOException e) {
                    apk.delete();
                    main.post(() -> {
                        if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
                    });
                }
            }
        });
    }
}

/*
 * Stand-in for CheckVersionLib's APKDownloadListener (com.github.AlexLiuSheng:CheckVersionLib, not served here),
 * as in the library.
 */
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}

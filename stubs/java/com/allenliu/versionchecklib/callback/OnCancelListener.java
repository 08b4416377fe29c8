/*
 * Stand-in for CheckVersionLib's OnCancelListener (com.github.AlexLiuSheng:CheckVersionLib, not served here): the
 * user turned the update down.
 */
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}

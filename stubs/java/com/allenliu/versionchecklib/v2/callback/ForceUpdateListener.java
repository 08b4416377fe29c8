/*
 * Stand-in for CheckVersionLib's ForceUpdateListener (com.github.AlexLiuSheng:CheckVersionLib, not served here):
 * set for a forced update, called when the user turns it down.
 */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

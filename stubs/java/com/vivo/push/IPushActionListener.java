// Stand-in for the vivo push SDK (vendor jar, not served): the app-facing listener of push state results.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

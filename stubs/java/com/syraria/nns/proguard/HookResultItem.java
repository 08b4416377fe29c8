// Stand-in for the U-Sec/ZMD SDK (not served): a hook as listed after setup, with whether it got installed.
package com.syraria.nns.proguard;

public interface HookResultItem {
    String getHookName();

    boolean getHookResult();
}

// Stand-in for the U-Sec/ZMD SDK (renamed Umeng privacy monitor, not served): told when ZmdManager.init is done.
package com.syraria.nns.zmd;

public interface InitCompleteListener {
    void initComplete();
}

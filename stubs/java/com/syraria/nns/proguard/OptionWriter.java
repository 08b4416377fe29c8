// Stand-in for the U-Sec/ZMD SDK (not served): what OptionStore writes through.
package com.syraria.nns.proguard;

public interface OptionWriter {
    void setOption(String key, Boolean option);
}

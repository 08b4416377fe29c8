package com.syraria.nns.proguard;

import android.media.AudioRecord;

import java.lang.reflect.Method;

public class AudioRecordHook extends BaseHook {

    public AudioRecordHook(String tag) {
        super(tag);
    }

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            // Hooks startRecording to report microphone use under tag f_a4.
            Method method = ReflectUtils.getMethod(AudioRecord.class, "startRecording");
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

}

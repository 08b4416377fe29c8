/*
 * Stand-in for Tencent VasDolly's channel reader (com.tencent.vasdolly:helper, not served here). VasDolly reads
 * the channel written into the APK's signing block at packaging time; this one reads it from the asset
 * "channel.txt" shipped with the app, and answers null when there is none (as VasDolly does for an APK without
 * a channel).
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("channel.txt"), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            return line == null || line.trim().isEmpty() ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}

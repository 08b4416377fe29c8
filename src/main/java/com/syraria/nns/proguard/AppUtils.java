package com.syraria.nns.proguard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class AppUtils {

    private final static int BUFFER_SIZE = 1024;
    private static volatile Context appContext = null;
    private static volatile String appKey = null;
    private static volatile boolean debuggable = true;
    private static volatile boolean debugChecked = false;
    private static volatile boolean aidCollectEnabled = true;
    private static volatile boolean oaidCollectEnabled = true;

    // gzip compress, returns null on failure
    public static byte[] compress(byte[] datas){
        try{
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(baos);
            gzip.write(datas);
            gzip.close();
            byte[] result = baos.toByteArray();
            baos.flush();
            baos.close();
            return result;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // gzip decompress, returns null on failure
    public static byte[] decompress(byte[] datas) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(datas);

            GZIPInputStream ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int n;
            while ((n = ungzip.read(buffer, 0, BUFFER_SIZE)) > 0) {
                baos.write(buffer, 0, n);
            }

            ungzip.close();
            in.close();
            baos.close();
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasPermission(Context context, String perm) {
        if (context == null) {
            return false;
        }
        try {
            Method m = Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class);
            // return int
            Object invoke = m.invoke(context, perm);
            return invoke instanceof Integer && ((Integer) invoke).intValue() == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean checkDebuggable(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return 0 != ( applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Throwable e) {
            return true;
        }

    }

    public static boolean isDebuggable(Context context) {
        if (debugChecked) {
            return debuggable;
        }
        debuggable = checkDebuggable(context);
        return debuggable;
    }

    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static ArrayList<String> splitLines(String stacks) {
        ArrayList<String> lines = null;
        if (!TextUtils.isEmpty(stacks)) {
            lines = new ArrayList<String>();
            String[] array = stacks.split("\n");
            if (array.length > 2) {
                for (int i = 0; i < array.length; i++) {
                    lines.add(array[i].trim());
                }
            }
        }
        return lines;
    }

    public static ArrayList<String> filterStackTrace(ArrayList<String> stacks) {

        ArrayList<String> filtered = null;
        if (stacks != null && stacks.size() > 2) {
            filtered = new ArrayList<String>();
            for (int i = 0; i < stacks.size(); i++) {

                String line = stacks.get(i);
                boolean enable = true;

                // drop the exception header line
                if (line.startsWith("java.lang.RuntimeException")) {
                    enable = false;
                }
                // drop frames of this SDK
                if (line.startsWith("at com.syraria.nns.")) {
                    enable = false;
                }
                if (enable) {
                    filtered.add(line);
                }
            }

        }
        return filtered;
    }

    public static String extractMethodName(ArrayList<String> stacks) {
        String method = "";
        if (stacks != null && stacks.size() > 2) {
            String info = stacks.get(0);
            if (info.length() > 5 && info.startsWith("at ")) {

                int num = "at ".length();
                String content = info.substring(num);

                final int index = content.indexOf('(');
                if (index > 0) {
                    method = content.substring(0, index);
                }
            }
        }
        return method;
    }

    public static Class<?> loadClass(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // class not present, return null
        }
        return clazz;
    }

    public static boolean isAidEnabled() {
        return aidCollectEnabled;
    }

    public static void disableAidCollect() {

        try {
            Class<?> clazz = loadClass("com.umeng.commonsdk.UMConfigure");
            if (clazz != null) {
                Method method = clazz.getDeclaredMethod("disableAidCollect");
                if (method != null) {
                    method.setAccessible(true);
                    aidCollectEnabled = false;
                    method.invoke(clazz);
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public static boolean isOaidEnabled() {
        return oaidCollectEnabled;
    }

    public static void disableOaidCollect() {

        try {
            Class<?> clazz = loadClass("com.umeng.commonsdk.UMConfigure");
            if (clazz != null) {
                Method method = clazz.getDeclaredMethod("disableOaidCollect");
                if (method != null) {
                    method.setAccessible(true);
                    oaidCollectEnabled = false;
                    method.invoke(clazz);
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

}

package com.syraria.nns.proguard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;
import com.syraria.nns.zmd.InitCompleteListener;
import com.syraria.nns.zmd.ZmdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class NnsReporter implements EventDispatcher.EventListener {

    /**
     * Delay between accepting a hook event and building the upload batch, so events that arrive
     * close together go out in one package.
     */
    private static final long reportDelayMs = 5 * 1000;
    private static final int maxPending = 49;
    private static JSONObject deviceInfo;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /** The collector's address comes from the "nns.collector" setting (in this repository, a stand-in on this machine). */
    static String collectorUrl(String path) {
        return System.getProperty("nns.collector", "http://localhost:8090") + path;
    }

    /**
     * Builds the header for the config request. It returns the partly filled object if a lookup
     * throws, and never returns null because the object is created first.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = null;

        try {
            deviceInfo = new JSONObject();
            String ak = UMUtils.getAppkey(context);
            deviceInfo.put("ak", ak);
            String umid = UMUtils.getUMId(context);
            if (TextUtils.isEmpty(umid)) {
                deviceInfo.put("umid", "");
            } else {
                deviceInfo.put("umid", umid);
            }
            String db = Build.BRAND;
            deviceInfo.put("db", db);
            deviceInfo.put("dm", Build.MODEL);
            deviceInfo.put("os", "Android");
            deviceInfo.put("ov", Build.VERSION.RELEASE);
            deviceInfo.put("sv", "1.1.0");
            deviceInfo.put("av", DeviceConfig.getAppVersionName(context));
            deviceInfo.put("pkg", DeviceConfig.getPackageName(context));
            deviceInfo.put("com_ver", "9.7.3");
            String chn = UMUtils.getChannel(context);
            deviceInfo.put("chn", chn);
            SharedPreferences sp = context.getSharedPreferences("syraria_nns_imp", Context.MODE_PRIVATE);
            String imp = sp.getString("imp", "");
            if (!TextUtils.isEmpty(imp)) {
                deviceInfo.put("imp", imp);
            }
            // Defaults to 1 until a config reply with resp_code 0 stores 0.
            int fl = sp.getInt("fl", 1);
            deviceInfo.put("fl", fl);

            String crn = com.syraria.nns.proguard.RomInfo.getRomName(db);
            String crv = com.syraria.nns.proguard.RomInfo.getRomVersion(db);
            deviceInfo.put("crn", crn);
            deviceInfo.put("crv", crv);

            if (DeviceConfig.isHarmony(context)) {
                deviceInfo.put("oos", "harmony");
            } else {
                deviceInfo.put("oos", "Android");
            }

            if (!AppUtils.isAidEnabled()) {
                deviceInfo.put("aidoff", 1);
            }

            if (!AppUtils.isOaidEnabled()) {
                deviceInfo.put("oaidoff", 1);
            }

            // Adds its own a_ver only when it is absent and always overwrites h_ver, so the length
            // check below always passes.
            JSONObject moduleVer = UMUtils.getModuleVer();
            if(!moduleVer.has("a_ver")) {
                moduleVer.put("a_ver", "9.7.3");
            }

            moduleVer.put("h_ver", "1.1.0");

            if (moduleVer.length() > 0) {
                deviceInfo.put("module_ver", moduleVer);
            }
        } catch (Throwable throwable) {
        }
        return deviceInfo;
    }

    private NnsReporter() {
        context = AppUtils.getContext();
    }

    /**
     * Adds the latest stored imp string to the header. It is applied on every upload because the
     * cached header may predate a config reply.
     */
    private static void appendImprint(JSONObject header) {
        if (header != null) {
            try {
                SharedPreferences sp = context.getSharedPreferences("syraria_nns_imp", Context.MODE_PRIVATE);
                String imp = sp.getString("imp", "");
                if (!TextUtils.isEmpty(imp)) {
                    header.put("imp", imp);
                }
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * The upload header is built once and reused for the life of the process. If any lookup throws
     * before the assignment, nothing is cached and the next call rebuilds it.
     */
    private static JSONObject getCachedDeviceInfo(Context context) {
        if (deviceInfo != null && deviceInfo.length() > 0) {
            return deviceInfo;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("os", "Android");
            info.put("sdt", "Android");
            info.put("dm", Build.MODEL);
            info.put("av", DeviceConfig.getAppVersionName(context));
            String umid = UMUtils.getUMId(context);
            if (!TextUtils.isEmpty(umid)) {
                info.put("umid", umid);
            } else {
                info.put("umid", "");
            }
            info.put("ov", Build.VERSION.RELEASE);

            String chn = UMUtils.getChannel(context);
            info.put("chn", chn);
            info.put("sv", "1.1.0");
            info.put("ak", UMUtils.getAppkey(context));
            info.put("db", Build.BRAND);
            info.put("boa", Build.BOARD);
            info.put("mant", Build.TIME);
            info.put("pkg", DeviceConfig.getPackageName(context));
            info.put("disn", DeviceConfig.getAppName(context));
            info.put("com_ver", "9.7.3");
            if (DeviceConfig.isHarmony(context)) {
                info.put("oos", "harmony");
            } else {
                info.put("oos", "Android");
            }
            // Cached only once it is complete.
            deviceInfo = info;
        } catch (Throwable throwable) {
        }
        return deviceInfo;
    }

    private static volatile String lastTag = "";

    private static ArrayList<EventEntry> pending = new ArrayList<EventEntry>();
    private static Object lock = new Object();

    private static InitCompleteListener listener;

    // Hook tags mapped to the ids sent in reports.
    private static Map<String, String> hookNames = null;

    static {
        hookNames = new HashMap<String, String>();
        hookNames.put("f_i1", "$$_HK_IMEI");
        hookNames.put("f_i2", "$$_HK_IMSI");
        hookNames.put("f_i3", "$$_HK_AID");
        hookNames.put("f_i4", "$$_HK_ICCID");
        hookNames.put("f_a1", "$$_HK_CONTACT");
        hookNames.put("f_a2", "$$_HK_MSG");
        hookNames.put("f_a3", "$$_HK_CLIP");
        hookNames.put("f_a4", "$$_HK_MIC_REC");
    }

    /**
     * Starts the dispatcher before posting so a delayed message is not lost when the dispatcher is
     * idle.
     */
    private void sendMessage(Context context, int what, Object o, long delayMs) {
        EventDispatcher.start();
        EventDispatcher.dispatch(context, what, getReporter(), o, delayMs);
    }

    private JSONObject buildEventBody(Context context, final ArrayList<EventEntry> pending) {
        try {
            JSONArray ekv = new JSONArray();
            for (EventEntry entry : pending) {
                // Tags missing from hookNames produce a null id, and JSONObject.put then leaves
                // out the "id" key.
                String id = hookNames.get(entry.getName());
                String msg = entry.getSummary();
                String stack = entry.getStack();
                long timestamp = entry.getTimestamp();
                UMRTLog.i("MobclickRT", "[nns]:buildBody: id = " + id);
                JSONObject elem = new JSONObject();
                elem.put("id", id);
                elem.put("ts", timestamp);
                elem.put("summary", msg);
                elem.put("stack", stack);
                ekv.put(elem);
            }

            JSONObject analytics = new JSONObject();
            analytics.put("ekv", ekv);
            return analytics;
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Posts the device info, then stores the reply's imp and clears the "fl" flag once resp_code
     * is 0.
     */
    private static void fetchConfig(JSONObject payload) {
        if (payload == null) {
            return;
        }

        String msg = HttpUploader.uploadData(context, collectorUrl("/usec_logs"), payload.toString());
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        UMRTLog.i("MobclickRT", "nns:fetchCfgRequest: msg: " + msg + "; json: " + payload);
        try {
            JSONObject jo = new JSONObject(msg);
            SharedPreferences sp = context.getSharedPreferences("syraria_nns_imp", Context.MODE_PRIVATE);
            if (jo.has("resp_code")) {
                int rc = jo.optInt("resp_code");
                if (rc == 0) {
                    int fl = sp.getInt("fl", 1);
                    if (fl == 1) {
                        sp.edit().putInt("fl", 0).apply();
                    }
                }
            }
            if (jo.has("imp")) {
                // The raw imp value is saved even when it is not an object, so later headers still
                // carry it.
                String imp = jo.optString("imp");
                sp.edit().putString("imp", imp).apply();
                JSONObject impObj = jo.optJSONObject("imp");
                if (impObj != null) {
                    String dyncfg = impObj.optString("dyncfg");
                    if (!TextUtils.isEmpty(dyncfg)) {
                        UMRTLog.i("MobclickRT", "dyncfg: " + dyncfg);
                        // Loads the hook config only once per process and hands off to event 204.
                        // That path notifies the listener itself, so this branch returns early to
                        // avoid a second initComplete call.
                        if (!HookManager.isLoaded()) {
                            HookManager.getInstance().loadConfig(context, dyncfg);
                            EventDispatcher.dispatch(context, 204, NnsReporter.getReporter(), null);
                            return;
                        }

                    } else {
                        UMRTLog.i("MobclickRT", "ZmdManager: The reply content does not contain the dyncfg field.");
                        if (ZmdManager.isLogEnabled()) {
                            Log.i("UM_ZMD", "ZmdManager:未适配机型，监控器未安装。");
                        }
                    }
                }
            } else {
                UMRTLog.i("MobclickRT", "ZmdManager: The reply content does not contain the imp field.");
                if (ZmdManager.isLogEnabled()) {
                    Log.i("UM_ZMD", "ZmdManager:未适配机型，监控器未安装。");
                }
            }
        } catch (Throwable ignored) {
        }

        // Reached on every other outcome, including a parse failure, so the listener always hears
        // that init finished.
        if (listener != null) {
            listener.initComplete();
        }
    }

    private JSONObject buildPackage(Context context, final JSONObject header, final JSONObject analytics) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("header", header);
            payload.put("analytics", analytics);
        } catch (Throwable throwable) {
        }
        return payload;
    }

    public class ParsedTrace {
        public String summary;
        public String stack;

        private ParsedTrace() {
        }
    }

    /**
     * The stack is set only when more than one filtered frame remains, so single-frame traces
     * yield a null stack and createEntry discards them. Frames are joined with newline plus tab,
     * and the last frame ends with a plain newline.
     */
    private ParsedTrace parseStack(String stack) {
        ParsedTrace trace = new ParsedTrace();
        try {
            ArrayList<String> frames = AppUtils.splitLines(stack);
            ArrayList<String> frameList = AppUtils.filterStackTrace(frames);
            String summary = AppUtils.extractMethodName(frameList);
            trace.summary = summary;
            int count = frameList.size();
            if (count <= 1) {
                return trace;
            }

            String cs = "";
            for (int i = 0; i < count; ++i) {
                cs += frameList.get(i);
                if (i == count - 1) {
                    cs += "\n";
                } else {
                    cs += "\n\t";
                }
            }
            trace.stack = cs;
        } catch (Throwable ignored) {
        }
        return trace;
    }

    /**
     * Returns null unless both the stack and the summary are non-empty.
     */
    private EventEntry createEntry(String tag, String hookStack, long ts) {
        ParsedTrace trace = parseStack(hookStack);
        if (!TextUtils.isEmpty(trace.stack) && !TextUtils.isEmpty(trace.summary)) {
            return new EventEntry(tag, ts, trace.stack, trace.summary);
        }

        return null;
    }

    @Override
    public void onEvent(Object param, int what) {
        switch (what) {
            case 205: {
                if (param != null && param instanceof JSONObject) {
                    UMRTLog.i("MobclickRT", "[nns] recv REPORT event.");
                    try {
                        JSONObject j = (JSONObject) param;
                        if (j.has("n") && j.has("s")) {
                            EventEntry entry = createEntry(j.optString("n"), j.optString("s"), j.optLong("ts"));
                            if (entry != null) {
                                synchronized (lock) {
                                    // The check allows the list to grow to maxPending + 1 (50)
                                    // entries before new events are dropped. Each accepted entry
                                    // schedules a build 5 s later, and the first build to run
                                    // drains the whole list.
                                    if (pending.size() <= maxPending) {
                                        pending.add(entry);
                                        sendMessage(context, 206, null, reportDelayMs);
                                    }
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            break;
            // Stores the optional completion listener, then triggers the config fetch.
            case 201: {
                UMRTLog.i("MobclickRT", "[nns] recv INIT event.");
                try {
                    if (param != null && param instanceof InitCompleteListener) {
                        listener = (InitCompleteListener) param;
                    }
                    EventDispatcher.dispatch(context, 203, getReporter(), null);
                } catch (Throwable throwable) {
                }
            }
            break;
            case 203: {
                UMRTLog.i("MobclickRT", "[nns] recv FETCH_CFG event.");
                try {
                    JSONObject payload = buildDeviceInfo();
                    if (payload != null) {
                        fetchConfig(payload);
                    }
                } catch (Throwable throwable) {
                }
            }
            break;
            case 204: {
                UMRTLog.i("MobclickRT", "[nns] recv SETUP_HK_CFG event.");
                try {
                    ArrayList<String> monitorList = new ArrayList<String>();

                    ArrayList<HookResultItem> hookList = new ArrayList<HookResultItem>();

                    // Builds hooks for identity tags f_i1 to f_i4 that the config enables.
                    // monitorList receives every tag, whether or not it is enabled.
                    for (int i = 0; i < 4; i++) {
                        String tag = "f_i" + (i + 1);
                        if (HookManager.isEnabled(tag)) {
                            switch (i + 1) {
                                case 1:
                                    hookList.add(new ImeiHook(tag));
                                    break;
                                case 2:
                                    hookList.add(new SubscriberIdHook(tag));
                                    break;
                                case 3:
                                    hookList.add(new SecureSettingsHook(tag));
                                    break;
                                case 4:
                                    hookList.add(new SimSerialHook(tag));
                                    break;
                                default:
                                    break;
                            }
                        }
                        monitorList.add(tag);
                    }

                    // f_a2 (SMS inbox) is reported by the content resolver hook.
                    for (int i = 0; i < 4; i++) {
                        String tag = "f_a" + (i + 1);
                        if (HookManager.isEnabled(tag)) {
                            switch (i + 1) {
                                case 1:
                                    hookList.add(new ContentResolverHook(tag));
                                    break;
                                case 3:
                                    hookList.add(new ClipboardHook(tag));
                                    break;
                                case 4:
                                    hookList.add(new AudioRecordHook(tag));
                                    break;
                                default:
                                    break;
                            }
                        }
                        monitorList.add(tag);
                    }

                    // Debuggable builds skip reporting the hook results. The listener is still
                    // notified in the finally block.
                    if (AppUtils.isDebuggable(context)) {
                        if (ZmdManager.isLogEnabled()) {
                            Log.i("UM_ZMD", "ZmdManager:当前为Debug运行模式，监控器放弃加载。");
                        }
                    } else {
                        for (HookResultItem item : hookList) {
                            UMRTLog.i("MobclickRT", "Hook Item: " + item.getHookName() + "; Hook Result: " + item.getHookResult());
                        }

                        if (ZmdManager.isLogEnabled()) {
                            Log.i("UM_ZMD", "ZmdManager:监控器加载完毕。");
                        }
                    }
                } catch (Throwable throwable) {
                } finally {
                    if (listener != null) {
                        listener.initComplete();
                    }
                }
            }
            break;
            case 206: {
                UMRTLog.i("MobclickRT", "[nns] recv BUILD_PACKAGE event.");
                try {
                    // Takes a copy and clears the list under the lock, so events that arrive
                    // during the upload start a new batch.
                    synchronized (lock) {
                        if (pending.size() > 0) {
                            ArrayList<EventEntry> pendingMsg = new ArrayList<EventEntry>(pending);
                            pending.clear();
                            EventDispatcher.dispatch(context, 207, getReporter(), pendingMsg);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            break;
            case 207: {
                UMRTLog.i("MobclickRT", "[nns] recv UPLOAD_DATA event.");
                // Returns instead of breaking, but no code follows the switch, so the effect is
                // the same.
                if (param == null || !(param instanceof ArrayList)) {
                    return;
                }
                try {
                    ArrayList<EventEntry> pending = (ArrayList<EventEntry>) param;
                    JSONObject analytics = buildEventBody(context, pending);
                    JSONObject header = getCachedDeviceInfo(context);
                    appendImprint(header);
                    final JSONObject pbLite = buildPackage(context, header, analytics);

                    if (pbLite.length() > 0) {
                        final String json = pbLite.toString();
                        UMRTLog.i("MobclickRT", "[nns]上报数据: " + json);
                        if (ZmdManager.isLogEnabled()) {
                            Log.i("UM_ZMD", "ZmdManager:上报数据: " + json);
                        }
                        // The upload runs on an executor so the network call stays off the
                        // dispatcher thread.
                        ExecutorUtils.schedule2(() -> {
                            try {
                                HttpUploader.uploadData(getContext(), collectorUrl("/usec_data"), json);
                            } catch (Throwable ignored) {
                            }
                        }, 0, TimeUnit.SECONDS);
                    }
                } catch (Throwable throwable) {
                }
            }
            break;
            default:
                break;
        }
    }

    public static NnsReporter getReporter() {
        return NnsReporter.SingletonHolder.getInstance();
    }

    /**
     * Holder class so the single instance is created lazily and thread-safely on first access.
     */
    public static class SingletonHolder {
        private static final NnsReporter instance = new NnsReporter();

        private SingletonHolder() {
        }

        public static NnsReporter getInstance() {
            return instance;
        }
    }

    /**
     * One captured sensitive call: hook tag, time, filtered stack and summary method.
     */
    public class EventEntry {

        public EventEntry(String n, Long ts, String s, String s2) {
            this.name = n;
            this.timestamp = ts;
            this.stackText = s;
            this.summaryText = s2;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summaryText;
        }

        public String getStack() {
            return stackText;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        private String name;
        private Long timestamp;
        private String summaryText;
        private String stackText;

    }

}

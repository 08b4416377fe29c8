package com.selvevia.velvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * The hand-written R classes must hold the ids aapt2 linked (its own R.java for the app package is kept in
 * target/android/aapt-app-r). Module R classes (com.norretor.base.R ...) share the app's table.
 */
public class RConsistencyTest {

    private static final Path AAPT_R = Path.of("target/android/aapt-app-r/com/selvevia/velvivia/R.java");

    @Test
    public void appRMatchesAapt() throws Exception {
        Map<String, String> aapt = aaptR();
        List<String> mismatches = new ArrayList<>();
        int checked = compare(R.class, aapt, mismatches);
        assertEquals("mismatches: " + mismatches, List.of(), mismatches);
        assertTrue(checked > 1000);
    }

    @Test
    public void moduleRClassesMatchAapt() throws Exception {
        Map<String, String> aapt = aaptR();
        List<String> mismatches = new ArrayList<>();
        int checked = 0;
        for (String name : new String[] {"com.norretor.base.R", "com.norretor.calendar.R", "com.norretor.track.R",
                "com.renrira.lib.R", "com.renrira.autohttp.R", "com.qiyukf.unicorn.R", "org.libpag.R",
                "com.tencent.matrix.android.commons.R"}) {
            checked += compare(Class.forName(name), aapt, mismatches);
        }
        assertEquals("mismatches: " + mismatches, List.of(), mismatches);
        assertTrue(checked >= 12);
    }

    /** Tracking tags are View.setTag keys: they must be application ids (0x7f......). */
    @Test
    public void trackingTagKeysAreAppIds() {
        assertEquals(0x7f, R.id.qiniu_track_event_recyclerview_item_tag >>> 24);
        assertEquals(R.id.qiniu_track_event_recyclerview_item_tag, com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag);
        assertEquals(R.id.qiniu_track_event_recyclerview_item_tag, com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag);
    }

    private static int compare(Class<?> r, Map<String, String> aapt, List<String> mismatches) throws Exception {
        int checked = 0;
        for (Class<?> c : r.getDeclaredClasses()) {
            String type = c.getSimpleName().toLowerCase(Locale.ROOT);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                String name = f.getName();
                // styleable arrays are named roundImageViewAttrs etc. here; aapt names them after the declare-styleable
                if (type.equals("styleable") && name.endsWith("Attrs") && f.getType() == int[].class) {
                    name = styleableName(aapt, name.substring(0, name.length() - "Attrs".length()));
                }
                Object v = f.get(null);
                String mine = v instanceof int[] ? Arrays.toString((int[]) v) : String.valueOf(v);
                String theirs = aapt.get(type + "." + name);
                checked++;
                if (!mine.equals(theirs)) mismatches.add(r.getName() + " " + type + "." + f.getName() + ": R=" + mine + " aapt=" + theirs);
            }
        }
        return checked;
    }

    private static String styleableName(Map<String, String> aapt, String base) {
        for (String k : aapt.keySet()) {
            if (k.startsWith("styleable.") && k.substring("styleable.".length()).equalsIgnoreCase(base)) {
                return k.substring("styleable.".length());
            }
        }
        return base;
    }

    private static final Pattern CLASS = Pattern.compile("public static final class (\\w+) \\{");
    private static final Pattern INT = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    private static final Pattern ARR = Pattern.compile("int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};", Pattern.DOTALL);

    private static Map<String, String> aaptR() throws Exception {
        assertTrue("missing " + AAPT_R + " (run mvn generate-sources)", Files.exists(AAPT_R));
        String src = Files.readString(AAPT_R);
        Map<String, String> m = new HashMap<>();
        Matcher cm = CLASS.matcher(src);
        List<Integer> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (cm.find()) {
            starts.add(cm.end());
            names.add(cm.group(1).toLowerCase(Locale.ROOT));
        }
        for (int i = 0; i < names.size(); i++) {
            String body = src.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : src.length());
            Matcher im = INT.matcher(body);
            while (im.find()) m.put(names.get(i) + "." + im.group(1), String.valueOf(Long.decode(im.group(2)).intValue()));
            Matcher am = ARR.matcher(body);
            while (am.find()) {
                List<Integer> vals = new ArrayList<>();
                for (String s : am.group(2).split(",")) {
                    s = s.trim();
                    if (!s.isEmpty()) vals.add(Long.decode(s).intValue());
                }
                m.put(names.get(i) + "." + am.group(1), vals.toString());
            }
        }
        return m;
    }
}

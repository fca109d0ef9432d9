// Stand-in of the app's backend server: small builders for the JSON answers (Gson writes Maps and Lists as they are).
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class J {
    private J() {
    }

    /** An object from key/value pairs; values keep their JSON type (String → string, Integer → number). */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> a(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A number as a string, e.g. s(3) → "3". */
    static String s(int n) {
        return String.valueOf(n);
    }

    /** Two decimals, e.g. d(0.9) → "0.90". */
    static String d(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** A percentage of n in total, e.g. pct(1, 3) → "33.3". */
    static String pct(int n, int total) {
        return total == 0 ? "0" : String.format(Locale.US, "%.1f", 100.0 * n / total);
    }
}

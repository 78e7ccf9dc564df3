// Stand-in for the xCrash library's tombstone parser (the product maker's own library). It reads
// the format XCrash and TombstoneManager write: "key: 'value'" lines and "key:" sections that end
// at an empty line.
package xcrash;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TombstoneParser {
    private TombstoneParser() {
    }

    public static Map<String, String> parse(File file) throws IOException {
        return parse(file.getAbsolutePath(), null);
    }

    public static Map<String, String> parse(String logPath, String emergency) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (logPath != null) {
            try (BufferedReader r = new BufferedReader(new FileReader(logPath))) {
                String line;
                String section = null;
                StringBuilder body = new StringBuilder();
                while ((line = r.readLine()) != null) {
                    if (section != null) {
                        if (line.isEmpty()) {
                            map.put(section, body.toString());
                            section = null;
                        } else {
                            body.append(line).append('\n');
                        }
                    } else if (line.endsWith(":") && line.length() > 1) {
                        section = line.substring(0, line.length() - 1);
                        body.setLength(0);
                    } else {
                        int i = line.indexOf(": '");
                        if (i > 0 && line.endsWith("'")) {
                            map.put(line.substring(0, i), line.substring(i + 3, line.length() - 1));
                        }
                    }
                }
                if (section != null) {
                    map.put(section, body.toString());
                }
            }
        }
        if (emergency != null) {
            map.put("xcrash error", emergency);
        }
        return map;
    }
}

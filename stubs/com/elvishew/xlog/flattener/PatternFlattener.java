// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: a flattener driven by a pattern.
package com.elvishew.xlog.flattener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Pattern parameters: {d} or {d <SimpleDateFormat pattern>} the time, {l} the level letter, {t} the tag, {m} the message. */
public class PatternFlattener implements Flattener {
    private static final Pattern PARAMETER = Pattern.compile("\\{(d(?: ([^}]*))?|l|t|m)\\}");
    private final String pattern;

    public PatternFlattener(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence flatten(long timeMillis, int logLevel, String tag, String message) {
        Matcher matcher = PARAMETER.matcher(pattern);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value;
            String name = matcher.group(1);
            if (name.startsWith("d")) {
                String format = matcher.group(2) == null ? "yyyy-MM-dd HH:mm:ss.SSS" : matcher.group(2);
                value = new SimpleDateFormat(format, Locale.US).format(new Date(timeMillis));
            } else if (name.equals("l")) {
                value = levelLetter(logLevel);
            } else if (name.equals("t")) {
                value = String.valueOf(tag);
            } else {
                value = String.valueOf(message);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static String levelLetter(int level) {
        switch (level) {
            case 2: return "V";
            case 3: return "D";
            case 4: return "I";
            case 5: return "W";
            case 6: return "E";
            default: return "L" + level;
        }
    }
}

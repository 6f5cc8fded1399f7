/*
 * Turns a sorted string map into a JSON object string by hand. Entries are written in the map's
 * key order, and keys and values pass through escape.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class AnalyticsPropertiesMapTypeConverter {
    public static String convert(SortedMap map) {
        // A null or empty map yields {} rather than null.
        if(map == null || map.isEmpty())
            return "{}";
        // The delimiter stays empty until the first entry is written and is a comma after that, so
        // skipped keys never leave a stray comma.
        String delimiter = "";
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Keys and values are taken as Strings, so any other type throws ClassCastException when
        // it is read.
        for(Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
            // entries with a null or empty key are skipped
            if(entry.getKey() == null || entry.getKey().isEmpty())
                continue;
            builder.append(delimiter);
            String key = entry.getKey();
            String value = entry.getValue();
            String format = "\"%s\":\"%s\"";
            // A null value is written as a bare, unquoted JSON null. For example, {a=null, b=x}
            // gives {"a":null,"b":"x"}.
            if(value == null) {
                value = "null";
                format = "\"%s\":%s";
            }
            builder.append(String.format(format, escape(key), escape(value)));
            delimiter = ",";
        }
        builder.append("}");
        return builder.toString();
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        return out.toString();
    }
}

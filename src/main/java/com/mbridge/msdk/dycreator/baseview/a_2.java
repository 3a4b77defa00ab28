package com.mbridge.msdk.dycreator.baseview;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors, and joins strings.
 */
public final class a_2 {
    // A new map holding the one property.
    public static HashMap q(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    // A read-only copy of the properties.
    public static Map r(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    // The two strings joined.
    public static String i(String first, String second) {
        return first + second;
    }
}

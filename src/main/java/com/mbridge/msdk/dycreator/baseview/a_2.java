package com.mbridge.msdk.dycreator.baseview;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors.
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
}

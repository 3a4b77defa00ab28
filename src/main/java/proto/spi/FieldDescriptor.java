package proto.spi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A field's name and its annotations, keyed by annotation type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map annotations;

    public FieldDescriptor(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    // A new property map holding the one annotation, keyed by its type.
    public static HashMap propertyMap(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    // A read-only copy of the properties.
    public static Map readOnlyCopy(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}

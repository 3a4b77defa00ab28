package utils;

import java.util.ArrayList;
import java.util.Arrays;

/** The trait words the camera screen draws from. */
public final class Utils {
    public static ArrayList<String> words = new ArrayList<>(Arrays.asList(
            "Funny", "Smart", "Kind", "Brave", "Lazy", "Honest", "Crazy", "Shy", "Loyal", "Curious"));
}

package utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import permissions.PermissionUtils;

/** The trait words the camera screen draws from, and its permission check. */
public final class Utils {
    public static ArrayList<String> words = new ArrayList<>(Arrays.asList(
            "Funny", "Smart", "Kind", "Brave", "Lazy", "Honest", "Crazy", "Shy", "Loyal", "Curious"));

    public static boolean hasPermissions(Context context) {
        return PermissionUtils.hasCameraPermission(context);
    }
}

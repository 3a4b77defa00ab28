// Stand-in for the AppLovin SDK (no served version has this member): it only records position updates.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places native ads in a list; the stand-in keeps, per item count, the positions it was told to
 * update.
 */
public class MaxAdPlacer {
    private final Map<Integer, List<Integer>> updatedPositions = new HashMap<>();

    /**
     * Posted from androidx.activity.PostedCallback (kind 2): records positions as updated for count.
     */
    public static void b(MaxAdPlacer placer, int count, Collection<Integer> positions) {
        placer.updatedPositions.put(count, new ArrayList<>(positions));
    }
}

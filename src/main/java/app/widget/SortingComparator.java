/*
 * Orders either buttons of a toggle group or media codec infos, with kind choosing which. owner is
 * the toggle group for kind 0 and is not read for any other kind.
 */
package app.widget;

import app.media.CodecSelector;

import android.media.MediaCodecInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;

    public final Object owner;

    public SortingComparator(Object object, int kind) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                MaterialButton button1 = (MaterialButton) first;
                MaterialButton button2 = (MaterialButton) second;
                // false sorts before true on checked state, then on pressed state, then by child index
                // in the group.
                int checkedComparison = Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (checkedComparison == 0) {
                    checkedComparison = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (checkedComparison == 0) {
                        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this.owner;
                        // Example: for two unchecked, unpressed buttons at child indexes 3 and 1,
                        // the result is positive, so the button at index 1 sorts first.
                        return Integer.valueOf(toggleGroup.indexOfChild(button1)).compareTo(Integer.valueOf(toggleGroup.indexOfChild(button2)));
                    }
                }
                return checkedComparison;
            // Any kind other than 0 compares codecs.
            default:
                MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) first;
                MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) second;
                String name = mediaCodecInfo.getName();
                boolean isSoftware = CodecSelector.isSoftwareCodec(name);
                // The arguments are reversed, so codecs for which isSoftwareCodec is true sort
                // first: a software first and non-software second gives Boolean.compare(false,
                // true) = -1.
                return Boolean.compare(CodecSelector.isSoftwareCodec(mediaCodecInfo2.getName()), isSoftware);
        }
    }
}

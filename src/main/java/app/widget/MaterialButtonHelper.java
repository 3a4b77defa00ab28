/*
 * Builds and keeps a button's background as a ripple drawable. Its content is an inset pair of
 * layers: a transparent surface shape beneath the tinted, stroked background shape, with a white
 * shape serving as the ripple mask. The fields hold the styling inputs, and updateBackground
 * rebuilds the whole drawable from them. updateShapeAppearance and updateTint change the existing
 * layers in place, reaching them through getShapeDrawable and getContentShape. updateInsets shifts
 * the padding by the change in top and bottom inset.
 */
package app.widget;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    public ColorStateList backgroundTint;
    public int cornerRadius;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable rippleMask;
    public final MaterialButton button;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public RippleDrawable ripple;
    public PorterDuff.Mode tintMode;
    public int strokeWidth;
    public boolean checkable;
    public boolean useThemeRipple = false;
    public boolean backgroundSet = false;
    public boolean pending = false;
    public boolean enabled = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the third ripple layer if there are more than two, the second if there are exactly
     * two, and null if there is no ripple or only one layer; for the ripple built in
     * updateBackground, index 1 is the mask shape.
     */
    public final Shapeable getContentShape() {
        return ripple == null || ripple.getNumberOfLayers() <= 1 ? null : ripple.getNumberOfLayers() > 2 ? (Shapeable) ripple.getDrawable(2) : (Shapeable) ripple.getDrawable(1);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        // Unwraps layer 0 as an InsetDrawable and then a LayerDrawable, where index 0 is the
        // surface shape and 1 the background shape, matching the order updateBackground adds them;
        // returns null before any ripple exists.
        return ripple == null || ripple.getNumberOfLayers() <= 0 ? null : (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        // Each layer is looked up and null-checked separately, since every getter returns null
        // until updateBackground has run.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getContentShape() != null) {
            getContentShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Padding is read before updateBackground because setting a new background can change the
     * view's padding. Example: with top padding 20 and old insetTop 6, updateInsets(10, 6) sets
     * top padding to 20 + 10 - 6 = 24, adding only the change in inset.
     */
    public final void updateInsets(int topInset, int bottomInset) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTopInset = insetTop;
        int oldBottomInset = insetBottom;
        insetTop = topInset;
        insetBottom = bottomInset;
        // When backgroundSet is true, only the stored insets and the padding change, and the
        // current drawable keeps its old insets.
        if (!backgroundSet) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + topInset) - oldTopInset, paddingEnd, (paddingBottom + bottomInset) - oldBottomInset);
    }

    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton materialButton = this.button;
        backgroundDrawable.initializeElevationOverlay(materialButton.getContext());
        backgroundDrawable.setTintList(backgroundTint);
        PorterDuff.Mode mode = tintMode;
        // Without a tintMode, the drawable keeps its default tint mode.
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        int i = strokeWidth;
        ColorStateList colorStateList = strokeColor;
        backgroundDrawable.setStroke(i, colorStateList);
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearance);
        // The surface layer draws no fill and only adds a stroke of strokeWidth, colored
        // colorSurface when useThemeRipple is set and 0 (fully transparent) otherwise.
        surfaceDrawable.setTint(Color.TRANSPARENT);
        float f = strokeWidth;
        int color = useThemeRipple ? MaterialColors.getColor(materialButton, com.google.android.material.R.attr.colorSurface) : 0;
        ColorStateList surfaceStroke = ColorStateList.valueOf(color);
        surfaceDrawable.setStroke(f, surfaceStroke);
        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        // Opaque white, so the mask covers the whole shape.
        rippleMask.setTint(Color.WHITE);
        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
        // Both shape layers are inset together, so the visible shape sits inside the view bounds
        // by the four inset fields.
        InsetDrawable insetDrawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        MaterialShapeDrawable drawable = this.rippleMask;
        // The new ripple is stored as it is set, so the getters below find the layers just built.
        materialButton.setBackground(ripple = new RippleDrawable(sanitizedRippleColor, insetDrawable, drawable));
        // Elevation and the button's current drawable state are applied to the background layer
        // only.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Only strokes are refreshed here, not fills. Nothing happens before updateBackground has
     * built the layers, and the surface stroke is updated only when the background layer exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable backgroundDrawable = getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (backgroundDrawable != null) {
            float f = strokeWidth;
            ColorStateList colorStateList = strokeColor;
            backgroundDrawable.setStroke(f, colorStateList);
            if (surfaceDrawable != null) {
                float f2 = strokeWidth;
                int color = useThemeRipple ? MaterialColors.getColor(button, com.google.android.material.R.attr.colorSurface) : 0;
                ColorStateList surfaceStroke = ColorStateList.valueOf(color);
                surfaceDrawable.setStroke(f2, surfaceStroke);
            }
        }
    }
}

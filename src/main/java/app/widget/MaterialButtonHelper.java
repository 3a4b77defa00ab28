package app.widget;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.content.res.ColorStateList;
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
     * With the two-layer ripple built in updateBackground (content plus mask), this returns layer
     * 1, the mask.
     */
    public final Shapeable getContentShape() {
        return ripple == null || ripple.getNumberOfLayers() <= 1 ? null : ripple.getNumberOfLayers() > 2 ? (Shapeable) ripple.getDrawable(2) : (Shapeable) ripple.getDrawable(1);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        // Layer 0 is the InsetDrawable around [surface, background]. true picks index 0 (the
        // zero-tinted layer) and false picks index 1 (the tinted background). It is null before
        // updateBackground has run.
        return ripple == null || ripple.getNumberOfLayers() <= 0 ? null : (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable()).getDrawable(z ? 0 : 1);
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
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

    public final void updateInsets(int topInset, int bottomInset) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // Old insets are kept so padding shifts only by the difference. Example: padding 10, old
        // top inset 4, new 6 gives 12.
        int topInset2 = insetTop;
        int bottomInset2 = insetBottom;
        insetTop = topInset;
        insetBottom = bottomInset;
        // Fields are set first because updateBackground reads insetTop and insetBottom into its
        // InsetDrawable.
        if (!backgroundSet) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + topInset) - topInset2, paddingEnd, (paddingBottom + bottomInset) - bottomInset2);
    }

    public final void updateBackground() {
        MaterialShapeDrawable gradientDrawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton materialButton = this.button;
        gradientDrawable.initializeElevationOverlay(materialButton.getContext());
        gradientDrawable.setTintList(backgroundTint);
        PorterDuff.Mode mode = tintMode;
        if (mode != null) {
            gradientDrawable.setTintMode(mode);
        }
        int i = strokeWidth;
        ColorStateList colorStateList = strokeColor;
        // State is refreshed only when a different ColorStateList instance is assigned.
        gradientDrawable.setStroke(i, colorStateList);
        MaterialShapeDrawable gradientDrawable2 = new MaterialShapeDrawable(shapeAppearance);
        gradientDrawable2.setTint(0);
        float f = strokeWidth;
        // This is 0 (transparent) unless useThemeRipple is set.
        int color = useThemeRipple ? MaterialColors.getColor(materialButton, com.google.android.material.R.attr.colorSurface) : 0;
        ColorStateList valueOf = ColorStateList.valueOf(color);
        gradientDrawable2.setStroke(f, valueOf);
        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        // -1 is opaque white, so the mask covers the whole shape.
        rippleMask.setTint(-1);
        ColorStateList sanitizeRippleDrawableColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // Index 0 is drawn first, so the zero-tinted layer sits under the tinted background;
        // getShapeDrawable depends on this order.
        LayerDrawable layerDrawable1 = new LayerDrawable(new Drawable[]{gradientDrawable2, gradientDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable1, insetLeft, insetTop, insetRight, insetBottom);
        MaterialShapeDrawable drawable = this.rippleMask;
        materialButton.setBackground(ripple = new RippleDrawable(sanitizeRippleDrawableColor, insetDrawable, drawable));
        MaterialShapeDrawable gradientDrawable3 = getShapeDrawable(false);
        if (gradientDrawable3 != null) {
            // Elevation and drawable state go only to the background layer, after the ripple is
            // installed.
            gradientDrawable3.setElevation(elevation);
            gradientDrawable3.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTint() {
        // This does nothing until updateBackground has built the ripple.
        MaterialShapeDrawable gradientDrawable = getShapeDrawable(false);
        MaterialShapeDrawable gradientDrawable2 = getShapeDrawable(true);
        if (gradientDrawable != null) {
            float f = strokeWidth;
            ColorStateList colorStateList = strokeColor;
            gradientDrawable.setStroke(f, colorStateList);
            if (gradientDrawable2 != null) {
                float f2 = strokeWidth;
                int color = useThemeRipple ? MaterialColors.getColor(button, com.google.android.material.R.attr.colorSurface) : 0;
                ColorStateList valueOf = ColorStateList.valueOf(color);
                gradientDrawable2.setStroke(f2, valueOf);
            }
        }
    }
}

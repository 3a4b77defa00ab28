package app.widget;

import app.color.ThemeColors;
import app.ripple.RippleColors;
import app.shape.ShapeAware;
import app.shape.ShapeModel;
import app.shape.ShapedDrawable;
import app.shape.ShapedDrawableState;
import app.view.ViewRegistry;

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
    public ShapeModel shapeAppearance;
    public ShapedDrawable rippleMask;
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

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * With the two-layer ripple built in updateBackground (content plus mask), this returns layer
     * 1, the mask.
     */
    public final ShapeAware getContentShape() {
        return ripple == null || ripple.getNumberOfLayers() <= 1 ? null : ripple.getNumberOfLayers() > 2 ? (ShapeAware) ripple.getDrawable(2) : (ShapeAware) ripple.getDrawable(1);
    }

    public final ShapedDrawable getShapeDrawable(boolean z) {
        // Layer 0 is the InsetDrawable around [surface, background]. true picks index 0 (the
        // zero-tinted layer) and false picks index 1 (the tinted background). It is null before
        // updateBackground has run.
        return ripple == null || ripple.getNumberOfLayers() <= 0 ? null : (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable()).getDrawable(z ? 0 : 1);
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearanceModel) {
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
        WeakHashMap weakHashMap = ViewRegistry.views;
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
        ShapedDrawable gradientDrawable = new ShapedDrawable(shapeAppearance);
        MaterialButton materialButton = this.button;
        gradientDrawable.attachContext(materialButton.getContext());
        gradientDrawable.setTintList(backgroundTint);
        PorterDuff.Mode mode = tintMode;
        if (mode != null) {
            gradientDrawable.setTintMode(mode);
        }
        int i = cornerRadius;
        ColorStateList colorStateList = strokeColor;
        ShapedDrawableState drawableStats = gradientDrawable.state;
        drawableStats.strokeWidth = i;
        gradientDrawable.invalidateSelf();
        // State is refreshed only when a different ColorStateList instance is assigned.
        if (drawableStats.strokeColor != colorStateList) {
            drawableStats.strokeColor = colorStateList;
            gradientDrawable.onStateChange(gradientDrawable.getState());
        }
        ShapedDrawable gradientDrawable2 = new ShapedDrawable(shapeAppearance);
        gradientDrawable2.setTint(0);
        float f = cornerRadius;
        // This is 0 (transparent) unless useThemeRipple is set.
        int color = useThemeRipple ? ThemeColors.getColor(2130903393, materialButton) : 0;
        ShapedDrawableState drawableStats2 = gradientDrawable2.state;
        drawableStats2.strokeWidth = f;
        gradientDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        if (drawableStats2.strokeColor != valueOf) {
            drawableStats2.strokeColor = valueOf;
            gradientDrawable2.onStateChange(gradientDrawable2.getState());
        }
        rippleMask = new ShapedDrawable(shapeAppearance);
        // -1 is opaque white, so the mask covers the whole shape.
        rippleMask.setTint(-1);
        ColorStateList sanitizeRippleDrawableColor = RippleColors.sanitize(rippleColor);
        // Index 0 is drawn first, so the zero-tinted layer sits under the tinted background;
        // getShapeDrawable depends on this order.
        LayerDrawable layerDrawable1 = new LayerDrawable(new Drawable[]{gradientDrawable2, gradientDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable1, insetLeft, insetTop, insetRight, insetBottom);
        ShapedDrawable drawable = this.rippleMask;
        materialButton.setInternalBackground(ripple = new RippleDrawable(sanitizeRippleDrawableColor, insetDrawable, drawable));
        ShapedDrawable gradientDrawable3 = getShapeDrawable(false);
        if (gradientDrawable3 != null) {
            // Elevation and drawable state go only to the background layer, after the ripple is
            // installed.
            gradientDrawable3.applyElevation(elevation);
            gradientDrawable3.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTint() {
        // This does nothing until updateBackground has built the ripple.
        ShapedDrawable gradientDrawable = getShapeDrawable(false);
        ShapedDrawable gradientDrawable2 = getShapeDrawable(true);
        if (gradientDrawable != null) {
            float f = cornerRadius;
            ColorStateList colorStateList = strokeColor;
            ShapedDrawableState drawableStats = gradientDrawable.state;
            drawableStats.strokeWidth = f;
            gradientDrawable.invalidateSelf();
            if (drawableStats.strokeColor != colorStateList) {
                drawableStats.strokeColor = colorStateList;
                gradientDrawable.onStateChange(gradientDrawable.getState());
            }
            if (gradientDrawable2 != null) {
                float f2 = cornerRadius;
                int color = useThemeRipple ? ThemeColors.getColor(2130903393, button) : 0;
                ShapedDrawableState drawableStats2 = gradientDrawable2.state;
                drawableStats2.strokeWidth = f2;
                gradientDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                if (drawableStats2.strokeColor != valueOf) {
                    drawableStats2.strokeColor = valueOf;
                    gradientDrawable2.onStateChange(gradientDrawable2.getState());
                }
            }
        }
    }
}

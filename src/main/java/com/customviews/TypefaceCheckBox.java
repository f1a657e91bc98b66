/*
 * Reads the custom_font attribute from the XML and sets that font resource as the check box
 * typeface, keeping any style, such as bold, already applied. Only the two XML constructors do
 * this, so a check box created in code keeps the default font.
 */
package com.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.R;

/**
 * A check box that applies the font its custom_font attribute names (a font resource).
 */
public class TypefaceCheckBox extends AppCompatCheckBox {

    public TypefaceCheckBox(Context context) {
        super(context);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // The TypedArray is recycled as soon as the id is read, before the font is loaded.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceCheckBox);
        int font = a.getResourceId(R.styleable.TypefaceCheckBox_custom_font, 0);
        a.recycle();
        // An id of 0 means the attribute is absent; the layout preview (edit mode) skips loading
        // the font.
        if (font != 0 && !isInEditMode()) {
            // Passing the current style keeps textStyle="bold" from the XML; with no typeface yet,
            // style 0 (normal) is used.
            setTypeface(ResourcesCompat.getFont(getContext(), font), getTypeface() == null ? 0 : getTypeface().getStyle());
        }
    }
}

/*
 * Binds the chip item layout, whose root view is itself the Chip, so chip and getRoot return the
 * same object.
 */
package com.lanraren.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lanraren.picker.R;
import com.google.android.material.chip.Chip;

public final class ItemChipBinding implements ViewBinding {
    public final Chip chip;
    private final Chip rootView;

    private ItemChipBinding(Chip rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Chip getRoot() {
        return this.rootView;
    }

    public static ItemChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added with addView only when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChipBinding bind(View rootView) {
        // No child lookup is done. A non-null root is cast to Chip and used as both root and chip.
        // A null root throws NullPointerException naming rootView, and a non-Chip root throws
        // ClassCastException.
        if (rootView != null) {
            Chip chip = (Chip) rootView;
            return new ItemChipBinding(chip, chip);
        }
        throw new NullPointerException("rootView");
    }
}

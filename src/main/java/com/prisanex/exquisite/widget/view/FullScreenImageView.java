/*
 * Subclasses AppCompatImageView without adding behaviour, keeping only the constructor that layout
 * inflation calls.
 */
package com.prisanex.exquisite.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen image of the details screen.
 */
public class FullScreenImageView extends AppCompatImageView {

    public FullScreenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

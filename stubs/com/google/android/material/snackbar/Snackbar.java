// Stand-in for Material's Snackbar: its text shows at the bottom of the given view while the manager keeps it.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import d.c.b.d.h0.o;

public class Snackbar {
    public final int e;
    public final AccessibilityManager s;
    public final o.b_2 n;

    public Snackbar(ViewGroup parent, CharSequence text, int duration) {
        e = duration;
        s = parent.getContext().getSystemService(AccessibilityManager.class);
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setBackgroundColor(0xFF323232);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(32, 24, 32, 24);
        n = new o.b_2() {
            @Override
            public void show() {
                parent.addView(view);
            }

            @Override
            public void dismiss(int event) {
                parent.removeView(view);
            }
        };
    }

    public static Snackbar h(View view, CharSequence text, int duration) {
        // The view passed in must itself be a ViewGroup and becomes the parent; Material's
        // Snackbar instead searches up from the view for a suitable parent.
        return new Snackbar((ViewGroup) view, text, duration);
    }
}

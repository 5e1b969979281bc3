/*
 * Removes view-tree listeners from a view's ViewTreeObserver and does nothing when the view is
 * null.
 */
package com.brilaria.core.util;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class Ui {

    public static void removeListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        if(view != null) {
            // Fetches the view's observer at removal time, so the listener is removed from
            // whichever observer the view holds now.
            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.removeOnPreDrawListener(listener);
        }
    }

    public static void removeListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if(view != null) {
            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }
    }
}

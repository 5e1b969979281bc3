/*
 * Looks up a listener for a fragment: enclosing fragments are searched from the nearest outward,
 * then the hosting activity, and null is returned if none match.
 */
package com.brilaria.core.xml_base.util;

import androidx.fragment.app.Fragment;

public abstract class Fragments {

  public static <L> L getParentListener(Fragment fragment, Class<L> listenerClass) {
    L parentListener = getParentFragmentListener(fragment, listenerClass);
    if (parentListener != null) {
      return parentListener;
    }

    // This is reached only when no ancestor fragment matches, so a matching parent fragment takes
    // priority over a matching activity. A fragment with no activity yields null.
    if (fragment.getActivity() != null &&
        listenerClass.isAssignableFrom(fragment.getActivity().getClass())) {
      return (L) fragment.getActivity();
    }

    return null;
  }

  private static <L> L getParentFragmentListener(Fragment from, Class<L> desiredListenerClass) {
    Fragment parentFragment = from.getParentFragment();
    if (parentFragment == null) {
      return null;
    }

    if (desiredListenerClass.isAssignableFrom(parentFragment.getClass())) {
      return (L) parentFragment;
    } else {
      return getParentFragmentListener(parentFragment, desiredListenerClass);
    }
  }

}

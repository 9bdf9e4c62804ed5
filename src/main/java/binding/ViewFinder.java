/*
 * Offers static lookups. findChildViewById and find delegate to the AndroidX ViewBindings search,
 * while findView uses the root's own findViewById and so can also return the root itself.
 */
package binding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * View lookups used by the view binding classes: the view with the given id under a binding's root.
 * The three names are the same lookup (the bindings use all three).
 */
public final class ViewFinder {

  /**
   * No instances; only the static methods are used.
   */
  private ViewFinder() {
  }

  /** The view with the given id in the tree under rootView (its children first), or null. */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    // ViewBindings checks only the root's descendants, not the root, and gives null when the root
    // is not a ViewGroup.
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** The view with the given id in rootView's tree (rootView itself included), or null. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findView(View rootView, @IdRes int id) {
    // A null root gives null. The cast is unchecked, so a view of another type fails where the
    // caller uses the result.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  /** Same as {@link #findChildViewById(View, int)}. */
  @Nullable
  public static <T extends View> T find(View rootView, @IdRes int id) {
    return findChildViewById(rootView, id);
  }
}

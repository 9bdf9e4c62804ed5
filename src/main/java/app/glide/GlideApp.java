/*
 * Each with() overload hands its owner straight to Glide.with, so the RequestManager and the
 * lifecycle it follows are Glide's own: loads for a fragment or activity pause and stop with that
 * owner.
 */
package app.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry point for loading images: Glide's request managers, set up by the app's
 * {@code @GlideModule} (com.pelletro.tengu.http.glide.GlideConfig), which Glide's annotation
 * processor registers at build time. The processor also writes a GlideApp next to GlideConfig, but
 * only javac sees it; the Kotlin callers, compiled first, come here.
 */
public final class GlideApp {

  /**
   * No instances; the class only gathers static calls.
   */
  private GlideApp() {
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    // Glide picks the lifecycle from the context: an activity's follows that screen, the
    // application's lasts as long as the app.
    return Glide.with(context);
  }

  @NonNull
  public static RequestManager with(@NonNull FragmentActivity activity) {
    return Glide.with(activity);
  }

  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    return Glide.with(fragment);
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }
}

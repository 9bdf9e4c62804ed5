/*
 * Extends the library's request manager so that the requests it creates are GlideRequest instances
 * and the options it stores are GlideOptions. u constructs GlideRequest objects directly. The
 * typed factories cast the inherited results to GlideRequest, so those casts hold only if the
 * inherited code builds its requests through u. Y converts plain option objects before passing
 * them on, s adds listeners to the inherited collection i, and t and W are synchronized on this
 * manager.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.annotations.CheckResult;
import app.annotations.DrawableRes;
import app.annotations.LocalFieldAnnotation;
import app.annotations.NonNull;
import app.annotations.Nullable;

import j4.h_2;
import j4.i_2;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                       @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void Y(@NonNull i_2 requestOptions) {
    // Options that are already GlideOptions are passed on as they are. Any other i_2 is merged
    // into a fresh GlideOptions through a, so what this override hands to super.Y is always a
    // GlideOptions.
    if (requestOptions instanceof GlideOptions) {
      super.Y(requestOptions);
    } else {
      super.Y(new GlideOptions().a(requestOptions));
    }
  }

  @NonNull
  @Override
  public GlideRequests s(h_2<Object> listener) {
    // Appends the listener to the inherited collection i and returns this manager so that
    // registrations can be chained. Nothing here checks for duplicates or removes earlier
    // listeners.
    i.add(listener);
    return this;
  }

  @NonNull
  @Override
  public synchronized GlideRequests t(@NonNull i_2 other) {
    // Both t and W are synchronized, so on the same manager they never run at the same time.
    return (GlideRequests) super.t(other);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> u(@NonNull Class<ResourceType> resourceClass) {
    // Creates the subtype directly rather than calling super. It passes the inherited fields a and
    // b together with this manager and the requested class to the four-argument GlideRequest
    // constructor.
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> v() {
    return (GlideRequest<Bitmap>) super.v();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> w() {
    return (GlideRequest<Drawable>) super.w();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> x() {
    return (GlideRequest<File>) super.x();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<f4.c_2> y() {
    return (GlideRequest<f4.c_2>) super.y();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> B(@Nullable Object model) {
    // Returns a File request for the given model, and the cast depends on super.B producing a
    // GlideRequest.
    return (GlideRequest<File>) super.B(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> C() {
    return (GlideRequest<File>) super.C();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> j(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.j(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> h(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.h(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> c(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.c(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> f(@Nullable File file) {
    return (GlideRequest<Drawable>) super.f(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> o(@Nullable @DrawableRes @LocalFieldAnnotation Integer imageResource) {
    return (GlideRequest<Drawable>) super.o(imageResource);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> m(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.m(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> r(@Nullable String string) {
    return (GlideRequest<Drawable>) super.r(string);
  }

  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> b(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.b(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> e(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.e(model);
  }

  @NonNull
  @Override
  public synchronized GlideRequests W(@NonNull i_2 toMerge) {
    // The merge is synchronized like t and returns this manager cast to GlideRequests for
    // chaining.
    return (GlideRequests) super.W(toMerge);
  }
}

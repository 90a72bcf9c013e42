/*
 * Extends Glide's RequestManager so every request it starts comes back as a GlideRequest rather
 * than a plain RequestBuilder. as() is the one place new requests are built; asBitmap, asGif,
 * asDrawable, the load overloads and the File variants call the superclass and cast its result,
 * relying on the superclass creating its requests through as(). Default options passed in are
 * stored as GlideOptions, and the default-option and listener methods return this manager typed as
 * GlideRequests so calls can be chained.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide,
                           @NonNull Lifecycle lifecycle,
                           @NonNull RequestManagerTreeNode treeNode,
                           @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every request started through this manager begins here, which is what lets the casts in the
   * other methods hold.
   */
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> clazz) {
    return new GlideRequest<>(glide, this, clazz, context);
  }

  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload starts a Drawable request and sets the model, so the result type is
    // Drawable whatever the model type.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable
      Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    // The three File variants return the downloaded file rather than a decoded image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options already of GlideOptions type are stored as given; any other RequestOptions are
    // copied into a new GlideOptions with apply, so the stored defaults are always GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  /**
   * applyDefaultRequestOptions merges into the current defaults, whereas setDefaultRequestOptions
   * below replaces them; both are synchronized like the superclass methods they override.
   */
  @NonNull
  @Override
  public synchronized com.mitera.sabaatourandtravel.GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions options) {
    return (com.mitera.sabaatourandtravel.GlideRequests) super
        .applyDefaultRequestOptions(options);
  }

  @NonNull
  @Override
  public synchronized com.mitera.sabaatourandtravel.GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions options) {
    return (com.mitera.sabaatourandtravel.GlideRequests) super
        .setDefaultRequestOptions(options);
  }

  /**
   * The listener is added to the requests this manager starts.
   */
  @NonNull
  @Override
  public com.mitera.sabaatourandtravel.GlideRequests addDefaultRequestListener(
      RequestListener<Object> listener) {
    return (com.mitera.sabaatourandtravel.GlideRequests) super
        .addDefaultRequestListener(listener);
  }
}

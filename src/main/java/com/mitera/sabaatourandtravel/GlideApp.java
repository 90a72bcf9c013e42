package com.mitera.sabaatourandtravel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide. Its request managers are GlideRequests, since
 * com.bumptech.glide.GeneratedAppGlideModuleImpl hands Glide the factory that builds them.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}

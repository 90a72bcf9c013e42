package com.mitera.sabaatourandtravel;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own RequestOptions type, in which GlideRequests keeps its default options.
 */
public final class GlideOptions extends RequestOptions {
}

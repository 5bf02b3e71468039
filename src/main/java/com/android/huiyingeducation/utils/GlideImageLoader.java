package com.android.huiyingeducation.utils;

import com.m7.imkfsdk.KfImageLoader;

/**
 * The image loader handed to the customer-service chat (its pictures go through Glide, like
 * ImageUtils). The chat in this build asks it for nothing.
 */
public class GlideImageLoader implements KfImageLoader {
}

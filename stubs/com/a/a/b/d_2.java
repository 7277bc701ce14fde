/*
 * Stand-in: hands on to Universal Image Loader 1.9.5 (com.nostra13.universalimageloader) under the
 * obfuscated names that the app calls. d_2 is the built display options.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}

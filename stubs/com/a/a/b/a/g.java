/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. g tells where an image came from.
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class g {
    public final LoadedFrom from;

    public g(LoadedFrom from) {
        this.from = from;
    }
}

/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. a_2 shows a loaded bitmap in its target.
 */
package com.a.a.b.c;

public interface a_2 {
    void a(android.graphics.Bitmap bitmap, com.a.a.b.e.a_2 target, com.a.a.b.a.g loadedFrom);
}

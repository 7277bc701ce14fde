/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. b_2 hears a download's progress.
 */
package com.a.a.b.f;

import android.view.View;

public interface b_2 {
    void a(String imageUri, View view, int current, int total);
}

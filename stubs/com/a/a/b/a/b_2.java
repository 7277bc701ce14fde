/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. b_2 is why a load failed.
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b_2 {
    public final FailReason reason;

    public b_2(FailReason reason) {
        this.reason = reason;
    }
}

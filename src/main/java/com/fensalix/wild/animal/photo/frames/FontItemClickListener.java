/*
 * Maps a tapped row of the font list to a typeface file in the app's assets and applies it to
 * ABCB's previewText. Each position from 0 to 29 picks one asset. Rows 0 to 7 pair a, b, c and d
 * with their doubled-letter files, and rows 8 to 29 use single letters e through z. The list
 * adapter's row order must follow this chain, so adding a font means adding both an asset and a
 * branch here.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final ABCB activity;

    FontItemClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // tp holds the freshly loaded Typeface. Each branch assigns it and applies it at once, so
        // it never outlives the call.
        Typeface tp;
        // Rows 0 to 7 alternate between single and doubled letters: 0 is a.ttf, 1 is aa.TTF, 2 is
        // b.ttf, 3 is bb.ttf, and so on.
        if (position == 0) {
            // createFromAsset can throw when the named asset cannot be read, and nothing here
            // catches it, so a misspelled name fails the tap.
            tp = Typeface.createFromAsset(this.activity.getAssets(), "a.ttf");
            // SaveTextClickListener later snapshots previewText, so the typeface set here is the
            // one that ends up on the collage.
            this.activity.previewText.setTypeface(tp);
        } else if (position == 1) {
            // Extension case varies between files (.TTF, .ttf, .otf). Asset lookups match names
            // exactly, so each literal must keep the case of the stored file.
            tp = Typeface.createFromAsset(this.activity.getAssets(), "aa.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 2) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "b.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 3) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "bb.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 4) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "c.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 5) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "cc.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 6) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "d.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 7) {
            // dd.otf is an OpenType file; createFromAsset loads .otf and .ttf files the same way.
            tp = Typeface.createFromAsset(this.activity.getAssets(), "dd.otf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 8) {
            // From row 8 on there is one file per letter, so position p maps to letter 'e' + (p -
            // 8). For example, 8 is e, 9 is f and 29 is z.
            tp = Typeface.createFromAsset(this.activity.getAssets(), "e.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 9) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "f.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 10) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "g.otf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 11) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "h.otf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 12) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "i.otf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 13) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "j.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 14) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "k.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 15) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "l.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 16) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "m.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 17) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "n.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 18) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "o.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 19) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "p.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 20) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "q.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 21) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "r.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 22) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "s.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 23) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "t.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 24) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "u.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 25) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "v.TTF");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 26) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "w.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 27) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "x.ttf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 28) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "y.otf");
            this.activity.previewText.setTypeface(tp);
        } else if (position == 29) {
            // This is the last branch, z.TTF at position 29. A position of 30 or more matches no
            // branch and leaves previewText's typeface as it was.
            tp = Typeface.createFromAsset(this.activity.getAssets(), "z.TTF");
            this.activity.previewText.setTypeface(tp);
        }
    }
}

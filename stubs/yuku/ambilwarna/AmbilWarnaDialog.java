/*
 * Stand-in for the colour picker library (not served by any registry): a small working picker of
 * our own. A preview swatch and one slider per channel (alpha first when it is supported); OK
 * hands the chosen colour to onOk, Cancel calls onCancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }

    private final AlertDialog dialog;
    private final SeekBar[] channels = new SeekBar[4];
    private final View preview;

    public AmbilWarnaDialog(Context context, int initialColor, boolean supportsAlpha,
            final OnAmbilWarnaListener listener) {
        if (!supportsAlpha) {
            initialColor |= 0xff000000;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < 4; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress((initialColor >>> (24 - 8 * i)) & 0xff);
            channels[i].setOnSeekBarChangeListener(update);
            if (i > 0 || supportsAlpha) {
                layout.addView(channels[i]);
            }
        }
        preview.setBackgroundColor(getColor());
        // Dismissing with Back or a touch outside calls no listener in this stub, unlike the
        // library, which also passes that cancel to onCancel.
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A null listener throws here when a button is tapped, whereas the library
                        // checks for null and skips the callback.
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).create();
    }

    private int getColor() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(),
                channels[2].getProgress(), channels[3].getProgress());
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }
}

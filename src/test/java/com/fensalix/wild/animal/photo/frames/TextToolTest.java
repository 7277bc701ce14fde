/*
 * Each test opens the editor's text dialog through EditorTest.open and a click on the text button,
 * then drives the dialog's widgets. It checks the preview text, the panels, the keyboard and the
 * collage. The main looper is idled after clicks that show dialogs or post work, so the latest
 * dialog the shadows report is the one just opened. Colour choices go through pick, which finds
 * the picker's sliders by walking its views and drags each one with touch events.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolTest {

    private static ABCB openTextDialog() {
        ABCB editor = EditorTest.open();
        editor.findViewById(R.id.text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh row view for the position and passes the position as the item id too, so the
     * click listener gets the same values a real tap would.
     */
    private static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Collects sliders depth-first in child order; pick relies on that order being alpha, red,
     * green, blue.
     */
    private static void seekBars(View view, List<SeekBar> found) {
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Drags each slider of the open colour picker with a finger to an end, to the colour whose channels
     * are each 0 or 255, then presses OK or Cancel.
     */
    private static void pick(int color, int button) {
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View window = picker.getWindow().getDecorView();
        List<SeekBar> bars = new ArrayList<SeekBar>();
        seekBars(window, bars);
        // Slider i takes channels[i], so 0xff00ffff drags alpha right, red left, and green and
        // blue right.
        int[] channels = { Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color) };
        for (int i = 0; i < 4; i++) {
            int[] at = new int[2];
            bars.get(i).getLocationInWindow(at);
            float y = at[1] + bars.get(i).getHeight() / 2f;
            // Only the two ends are reachable, 0 at the left edge or 255 at the window's width,
            // which is why test colours use only 00 or ff channels.
            float end = channels[i] == 0 ? 0 : window.getWidth();
            // The drag starts at the slider's centre, then moves and lifts at the chosen end on
            // the slider's vertical middle.
            EditorTest.touch(window, MotionEvent.ACTION_DOWN, at[0] + bars.get(i).getWidth() / 2f, y);
            EditorTest.touch(window, MotionEvent.ACTION_MOVE, end, y);
            EditorTest.touch(window, MotionEvent.ACTION_UP, end, y);
        }
        picker.getButton(button).performClick();
        idle();
    }

    private static boolean pictureAtCentre(View collage) {
        // Returns whether the collage consumed a down event at its centre, taken here as a sign
        // that a piece was placed there.
        long now = SystemClock.uptimeMillis();
        return collage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                collage.getWidth() / 2f, collage.getHeight() / 2f, 0));
    }

    @Test
    public void typingShowsTheTextSizedByLengthAndLeavingTheInputHidesTheKeyboard() {
        ABCB editor = openTextDialog();
        editor.textInput.setText("Hello");
        assertEquals("Hello", editor.previewText.getText().toString());
        // Text size steps down with length: 5 characters give 30, 25 give 20 and 600 give 10.
        assertEquals(30f, editor.previewText.getTextSize(), 0.01);
        editor.textInput.setText("twenty-five characters..!");
        assertEquals(20f, editor.previewText.getTextSize(), 0.01);
        // Turning a 600-char array of NUL characters into 'x' gives a 600-character string.
        editor.textInput.setText(new String(new char[600]).replace('\0', 'x'));
        assertEquals(10f, editor.previewText.getTextSize(), 0.01);

        editor.textInput.requestFocus();
        editor.inputMethodManager.showSoftInput(editor.textInput, 0);
        assertTrue(shadowOf(editor.inputMethodManager).isSoftInputVisible());
        editor.textInput.clearFocus();
        assertFalse(shadowOf(editor.inputMethodManager).isSoftInputVisible());
    }

    @Test
    public void panelButtonsShowOnePanelAndHideTheKeyboard() {
        ABCB editor = openTextDialog();
        View[] panels = { editor.fontList, editor.toolbarLayout, editor.colorGrid };
        int[] buttons = { R.id.fonts, R.id.textures, R.id.colors };
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Counting down from 2 shows each panel after another one was shown, and the keyboard is
        // shown again before each click so its hiding is tested every time.
        for (int shown = 2; shown >= 0; shown--) {
            editor.inputMethodManager.showSoftInput(editor.textInput, 0);
            dialog.findViewById(buttons[shown]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == shown ? View.VISIBLE : View.GONE, panels[i].getVisibility());
            }
            assertFalse(shadowOf(editor.inputMethodManager).isSoftInputVisible());
        }
    }

    @Test
    public void eachFontRowAppliesTheFontItShows() {
        ABCB editor = openTextDialog();
        // All 30 rows carry the same label, so only their typefaces tell the fonts apart.
        assertEquals(30, editor.fontList.getAdapter().getCount());
        for (int i = 0; i < 30; i++) {
            TextView row = (TextView) editor.fontList.getAdapter().getView(i, null, editor.fontList);
            assertEquals("Text Font", row.getText().toString());
            tap(editor.fontList, i);
            assertSame("font " + i, row.getTypeface(), editor.previewText.getTypeface());
        }
        // After the loop, font 29 is applied, so a different typeface from row 0 shows that the
        // rows do not all share one font.
        assertNotSame(((TextView) editor.fontList.getAdapter().getView(0, null, editor.fontList)).getTypeface(),
                editor.previewText.getTypeface());
    }

    @Test
    public void presetColoursAndTheOwnColourPickerColourTheText() {
        ABCB editor = openTextDialog();
        assertEquals(12, editor.colorGrid.getAdapter().getCount());
        tap(editor.colorGrid, 2);
        assertEquals(editor.colorValues[2], editor.previewText.getCurrentTextColor());
        // Position 8 opens the colour picker rather than applying a preset.
        tap(editor.colorGrid, 8);
        pick(0xff00ffff, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xff00ffff, editor.previewText.getCurrentTextColor());
        // A plain colour must leave no texture shader on the text paint.
        assertNull(editor.previewText.getPaint().getShader());
    }

    @Test
    public void categoryButtonsFillTheTexturesAndATapFillsTheText() {
        ABCB editor = openTextDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] buttons = { R.id.candy, R.id.metal, R.id.letters };
        // Rows line up with buttons: candy, metal, then letters.
        int[][] textures = { AppConfig.candyFrameIds, AppConfig.metelFrameIds, AppConfig.textFrameIds };
        for (int c = 0; c < 3; c++) {
            dialog.findViewById(buttons[c]).performClick();
            assertEquals(10, editor.shaderGrid.getAdapter().getCount());
            tap(editor.shaderGrid, 4);
            // The fifth texture tapped must be decoded into tempBitmap pixel for pixel.
            assertTrue(editor.tempBitmap.sameAs(BitmapFactory.decodeResource(editor.getResources(), textures[c][4])));
            assertTrue(editor.previewText.getPaint().getShader() instanceof BitmapShader);
        }
    }

    @Test
    public void backgroundAndShadowColoursAndTheirCancelAndReset() {
        ABCB editor = openTextDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.background).performClick();
        pick(0xff00ff00, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xff00ff00, ((ColorDrawable) editor.textPanel.getBackground()).getColor());
        dialog.findViewById(R.id.background).performClick();
        pick(0xffff0000, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the picker keeps the colour set before.
        assertEquals(0xff00ff00, ((ColorDrawable) editor.textPanel.getBackground()).getColor());

        dialog.findViewById(R.id.shadow).performClick();
        pick(0xff0000ff, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xff0000ff, editor.previewText.getShadowColor());
        dialog.findViewById(R.id.shadow).performClick();
        pick(0xffff0000, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0xff0000ff, editor.previewText.getShadowColor());
        dialog.findViewById(R.id.noShadow).performClick();
        // No shadow sets the shadow colour to 0, fully transparent.
        assertEquals(0, editor.previewText.getShadowColor());
    }

    @Test
    public void saveAddsTheTextToTheCollageAndBlankTextAddsNothing() {
        ABCB editor = openTextDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Text of spaces only must close the dialog without adding a piece to the collage.
        editor.textInput.setText("   ");
        idle();
        dialog.findViewById(R.id.saveText).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(pictureAtCentre(editor.collageView));

        editor.findViewById(R.id.text).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        editor.textInput.setText("Hi");
        idle();
        dialog.findViewById(R.id.saveText).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(pictureAtCentre(editor.collageView));

        // The third open of the dialog skips idle; the cancel button only has to close it.
        editor.findViewById(R.id.text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelText).performClick();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Runs the editor screen: onCreate wires the tool buttons, loads the chosen frame image over the
 * collage area and builds the reusable full-screen editorDialog once. A picked photo arrives in
 * onActivityResult, is decoded into photo and shown in that dialog at the shape step. The effect
 * strip is filled from photo, and onItemLocked starts LoadBitmapTask for the chosen effect. The
 * text dialog's views are rebound each time it opens, and saveCollageToFile captures editorArea
 * into a timestamped PNG in framesFolder.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnobex.EFFECTP;
import com.garnobex.EffectImageLoader;
import com.garnobex.OnItemLockedListener;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The editor: the chosen frame over a collage. A picked photo is shaped and filtered in
 * editorDialog and set as the collage background; texts and stickers are added on top and can be
 * dragged. Save writes the picture and opens the share screen.
 */
public class ABCB extends Activity implements OnItemLockedListener {
    /**
     * Request code for the photo pick; onActivityResult ignores results that carry any other code.
     */
    static final int PICK_PHOTO = 1;
    /** The text fonts, in FontItemClickListener's order. */
    static final String[] FONTS = { "a.ttf", "aa.TTF", "b.ttf", "bb.ttf", "c.ttf", "cc.TTF", "d.ttf", "dd.otf", "e.ttf",
            "f.ttf", "g.otf", "h.otf", "i.otf", "j.ttf", "k.TTF", "l.TTF", "m.TTF", "n.TTF", "o.ttf", "p.ttf", "q.ttf",
            "r.ttf", "s.ttf", "t.ttf", "u.ttf", "v.TTF", "w.ttf", "x.ttf", "y.otf", "z.TTF" };
    /**
     * Sticker drawables, handed to RemoteImageAdapter in showStickerDialog.
     */
    static final int[] STICKERS = { R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4,
            R.drawable.sticker5, R.drawable.sticker6, R.drawable.sticker7, R.drawable.sticker8 };
    /** Swatches of colorValues; position 8 opens the colour picker. */
    static final int[] SWATCHES = { R.drawable.swatch1, R.drawable.swatch2, R.drawable.swatch3, R.drawable.swatch4,
            R.drawable.swatch5, R.drawable.swatch6, R.drawable.swatch7, R.drawable.swatch8, R.drawable.swatch9,
            R.drawable.swatch10, R.drawable.swatch11, R.drawable.swatch12 };
    /**
     * Static so that ABCD can read it in its onCreate, where the file is decoded and shared; it
     * must hold the saved PNG's path before ABCD starts.
     */
    static String imagePath = "";

    /**
     * The view captured by saveCollageToFile, so whatever it draws ends up in the saved PNG at its
     * on-screen size.
     */
    View editorArea;
    CollageView collageView;
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;
    /**
     * Set true each time a picked photo is loaded into editorDialog.
     */
    boolean isEnabled;

    /**
     * Built once in onCreate and shown again for every picked photo, so its views and their
     * listeners persist across picks.
     */
    Dialog editorDialog;
    View mainNewLayout;
    View frameLayout;
    MaskableFrameLayout maskFrame;
    ImageView maskImageView;
    View shapeScroll;
    /**
     * Hidden when a new photo arrives, and filled by applyEffectPreview.
     */
    EFFECTP effectView;
    GestureDetector gestureDetector;
    /**
     * Filled with the display size in onCreate and passed to fillEffects.
     */
    Point screenSize = new Point();
    /**
     * The full decoded pick; after a failed decode it is null and the dialog isn't shown.
     */
    Bitmap photo;
    /**
     * Both loaders must be assigned before applyEffectPreview runs: the full-size loader gets
     * photo, and the preview loader gets its 100 by 100 thumbnail.
     */
    EffectImageLoader fullSizeLoader;
    EffectImageLoader previewLoader;
    /**
     * Set from EffectData.effects just before LoadBitmapTask starts.
     */
    FilterEffect selectedEffect;
    Bitmap cachedBitmap;
    LoadingDialog effectLoadingDialog;

    /**
     * The text dialog views below are reassigned on every showTextDialog call, so they point into
     * the most recently opened dialog.
     */
    EditText textInput;
    TextView previewText;
    View textPanel;
    ListView fontList;
    View toolbarLayout;
    GridView shaderGrid;
    DrawableResourceAdapter shaderAdapter;
    int selectedIndex;
    Bitmap tempBitmap;
    GridView colorGrid;
    /**
     * Same length as SWATCHES (12), so swatch i stands for colorValues[i].
     */
    int[] colorValues = { Color.BLACK, Color.WHITE, 0xffe61e1e, 0xff1eaa3c, 0xff1e50dc, 0xfffadc1e, 0xff1ec8dc,
            0xffdc28c8, Color.GRAY, 0xfffa8c14, 0xff7828b4, 0xff78461e };
    /**
     * Applied to previewText whenever the text dialog opens.
     */
    int defaultTextColor = Color.BLACK;
    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls, which look up views in this
        // layout.
        setContentView(R.layout.editor);
        // Fills screenSize with the display size in pixels before anything uses it.
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editorArea = findViewById(R.id.editorArea);
        collageView = (CollageView) findViewById(R.id.collage);
        findViewById(R.id.back).setOnClickListener(new OpenActivityClickListener(this));
        findViewById(R.id.photo).setOnClickListener(new PickPhotoClickListener(this));
        findViewById(R.id.text).setOnClickListener(new TextDialogClickListener(this));
        findViewById(R.id.sticker).setOnClickListener(new ClickDelegateListener(this));
        findViewById(R.id.help).setOnClickListener(new CallbackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new StartTaskClickListener(this));
        // Passed to DismissDialogImageListener, the display callback for the frame image.
        Dialog frameLoading = ProgressDialog.show(this, null, "Loading...");
        ImageLoader.getInstance().displayImage("drawable://" + AppConfig.selectedFrameId, (ImageView) findViewById(R.id.frameImage), new DisplayImageOptions.Builder().cacheInMemory(true).build(),
                new DismissDialogImageListener(this, frameLoading), new EmptyImageProgressListener(this));
        // Created once here, so onActivityResult only has to load the photo and show the dialog.
        createEditorDialog();
        loadInterstitial();
    }

    /**
     * Builds the full-screen shape dialog once: the mask area gets a touch listener, and the
     * close, effects and set buttons plus the shape buttons shape18 to shape56 each get their own
     * listener holding this activity.
     */
    private void createEditorDialog() {
        editorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        editorDialog.setContentView(R.layout.shape_dialog);
        mainNewLayout = editorDialog.findViewById(R.id.mainNewLayout);
        frameLayout = editorDialog.findViewById(R.id.frameLayout);
        maskFrame = (MaskableFrameLayout) editorDialog.findViewById(R.id.maskFrame);
        maskImageView = (ImageView) editorDialog.findViewById(R.id.maskImageView);
        shapeScroll = editorDialog.findViewById(R.id.shapeScroll);
        effectView = (EFFECTP) editorDialog.findViewById(R.id.effectView);
        gestureDetector = new GestureDetector(this, new PhotoGestureListener(this));
        maskFrame.setOnTouchListener(new GestureTouchListener(this));
        editorDialog.findViewById(R.id.close).setOnClickListener(new DismissDialogClickListener(this));
        editorDialog.findViewById(R.id.effects).setOnClickListener(new PhotoFrameClickListener(this));
        editorDialog.findViewById(R.id.set).setOnClickListener(new SetWallpaperListener(this));
        // Thirty-nine shape buttons, each with its own listener class.
        editorDialog.findViewById(R.id.shape18).setOnClickListener(new FrameShape18Listener(this));
        editorDialog.findViewById(R.id.shape19).setOnClickListener(new FrameShape19Listener(this));
        editorDialog.findViewById(R.id.shape20).setOnClickListener(new FrameShape20Listener(this));
        editorDialog.findViewById(R.id.shape21).setOnClickListener(new FrameShape21Listener(this));
        editorDialog.findViewById(R.id.shape22).setOnClickListener(new FrameShape22Listener(this));
        editorDialog.findViewById(R.id.shape23).setOnClickListener(new FrameShape23Listener(this));
        editorDialog.findViewById(R.id.shape24).setOnClickListener(new FrameShape24Listener(this));
        editorDialog.findViewById(R.id.shape25).setOnClickListener(new FrameShape25Listener(this));
        editorDialog.findViewById(R.id.shape26).setOnClickListener(new FrameShape26Listener(this));
        editorDialog.findViewById(R.id.shape27).setOnClickListener(new FrameShape27Listener(this));
        editorDialog.findViewById(R.id.shape28).setOnClickListener(new FrameShape28Listener(this));
        editorDialog.findViewById(R.id.shape29).setOnClickListener(new FrameShape29Listener(this));
        editorDialog.findViewById(R.id.shape30).setOnClickListener(new FrameShape30Listener(this));
        editorDialog.findViewById(R.id.shape31).setOnClickListener(new FrameShape31Listener(this));
        editorDialog.findViewById(R.id.shape32).setOnClickListener(new FrameShape32Listener(this));
        editorDialog.findViewById(R.id.shape33).setOnClickListener(new FrameShape33Listener(this));
        editorDialog.findViewById(R.id.shape34).setOnClickListener(new FrameShape34Listener(this));
        editorDialog.findViewById(R.id.shape35).setOnClickListener(new FrameShape35Listener(this));
        editorDialog.findViewById(R.id.shape36).setOnClickListener(new FrameShape36Listener(this));
        editorDialog.findViewById(R.id.shape37).setOnClickListener(new FrameShape37Listener(this));
        editorDialog.findViewById(R.id.shape38).setOnClickListener(new FrameShape38Listener(this));
        editorDialog.findViewById(R.id.shape39).setOnClickListener(new FrameShape39Listener(this));
        editorDialog.findViewById(R.id.shape40).setOnClickListener(new FrameShape40Listener(this));
        editorDialog.findViewById(R.id.shape41).setOnClickListener(new FrameShape41Listener(this));
        editorDialog.findViewById(R.id.shape42).setOnClickListener(new FrameShape42Listener(this));
        editorDialog.findViewById(R.id.shape43).setOnClickListener(new FrameShape43Listener(this));
        editorDialog.findViewById(R.id.shape44).setOnClickListener(new FrameShape44Listener(this));
        editorDialog.findViewById(R.id.shape45).setOnClickListener(new FrameShape45Listener(this));
        editorDialog.findViewById(R.id.shape46).setOnClickListener(new FrameShape46Listener(this));
        editorDialog.findViewById(R.id.shape47).setOnClickListener(new FrameShape47Listener(this));
        editorDialog.findViewById(R.id.shape48).setOnClickListener(new FrameShape48Listener(this));
        editorDialog.findViewById(R.id.shape49).setOnClickListener(new FrameShape49Listener(this));
        editorDialog.findViewById(R.id.shape50).setOnClickListener(new FrameShape50Listener(this));
        editorDialog.findViewById(R.id.shape51).setOnClickListener(new FrameShape51Listener(this));
        editorDialog.findViewById(R.id.shape52).setOnClickListener(new FrameShape52Listener(this));
        editorDialog.findViewById(R.id.shape53).setOnClickListener(new FrameShape53Listener(this));
        editorDialog.findViewById(R.id.shape54).setOnClickListener(new FrameShape54Listener(this));
        editorDialog.findViewById(R.id.shape55).setOnClickListener(new FrameShape55Listener(this));
        editorDialog.findViewById(R.id.shape56).setOnClickListener(new FrameShape56Listener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancelled pick or a missing intent end here without touching the
        // current photo.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // The content resolver opens the picked Uri. decodeStream returns null for data it
            // cannot decode, and an IOException is folded into the same null case below.
            InputStream in = getContentResolver().openInputStream(data.getData());
            photo = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            photo = null;
        }
        // One message covers both read and decode failures, and the editor dialog stays closed.
        if (photo == null) {
            Toast.makeText(this, "Couldn't open the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        maskImageView.setImageBitmap(photo);
        // Clears any translation left on the reused view from the previous photo.
        maskImageView.setTranslationX(0);
        maskImageView.setTranslationY(0);
        // The dialog opens at the shape step, with the shape strip shown and the effect strip
        // hidden.
        shapeScroll.setVisibility(View.VISIBLE);
        effectView.setVisibility(View.GONE);
        isEnabled = true;
        editorDialog.show();
    }

    /** Fills the effect strip with previews of the photo. */
    void applyEffectPreview() {
        // Needs photo to be non-null. createScaledBitmap ignores the aspect ratio: a 3000 by 2000
        // photo becomes a 100 by 100 bilinearly filtered thumbnail, which is passed for both
        // preview arguments below.
        Bitmap thumbnail = Bitmap.createScaledBitmap(photo, 100, 100, true);
        fullSizeLoader.setSourceBitmap(photo);
        previewLoader.setSourceBitmap(thumbnail);
        // Registers this activity so that a locked effect comes back through onItemLocked.
        effectView.setOnItemLockedListener(this);
        effectView.fillEffects(this, previewLoader, thumbnail, thumbnail,
                new ArrayList<FilterEffect>(Arrays.asList(EffectData.effects)), screenSize, EffectData.effects);
    }

    /** Renders the effect at position full size into the photo. */
    @Override
    public void onItemLocked(int position) {
        // position indexes the same array that was given to fillEffects, so the strip and the
        // render agree.
        selectedEffect = EffectData.effects[position];
        new LoadBitmapTask(this).execute();
    }

    void showTextDialog() {
        // A new dialog is created on every call, and its views replace the previous ones in the
        // fields.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.text_dialog);
        textInput = (EditText) dialog.findViewById(R.id.textInput);
        previewText = (TextView) dialog.findViewById(R.id.previewText);
        textPanel = dialog.findViewById(R.id.textPanel);
        fontList = (ListView) dialog.findViewById(R.id.fontList);
        toolbarLayout = dialog.findViewById(R.id.toolbarLayout);
        shaderGrid = (GridView) dialog.findViewById(R.id.shaderGrid);
        colorGrid = (GridView) dialog.findViewById(R.id.colorGrid);
        textInput.addTextChangedListener(new TextSizeWatcher(this));
        textInput.setOnFocusChangeListener(new KeyboardHideFocusListener(this));
        previewText.setTextColor(defaultTextColor);
        // FONTS is handed to FontAdapter here, and FontItemClickListener relies on the same order.
        fontList.setAdapter(new FontAdapter(this, FONTS));
        fontList.setOnItemClickListener(new FontItemClickListener(this));
        shaderGrid.setOnItemClickListener(new TextureItemClickListener(this));
        colorGrid.setAdapter(new BitmapResourceAdapter(this, SWATCHES));
        colorGrid.setOnItemClickListener(new TextColorItemClickListener(this));
        dialog.findViewById(R.id.fonts).setOnClickListener(new ShowFirstPanelClickListener(this));
        dialog.findViewById(R.id.textures).setOnClickListener(new ShowSecondPanelClickListener(this));
        dialog.findViewById(R.id.colors).setOnClickListener(new ShowThirdPanelClickListener(this));
        dialog.findViewById(R.id.background).setOnClickListener(new TextColorClickListener(this));
        dialog.findViewById(R.id.shadow).setOnClickListener(new ShadowColorClickListener(this));
        dialog.findViewById(R.id.noShadow).setOnClickListener(new ShadowResetClickListener(this));
        dialog.findViewById(R.id.candy).setOnClickListener(new CategoryZeroClickListener(this));
        dialog.findViewById(R.id.metal).setOnClickListener(new CategoryOneClickListener(this));
        dialog.findViewById(R.id.letters).setOnClickListener(new CategoryTwoClickListener(this));
        // Save and cancel receive this dialog because it is not kept in a field.
        dialog.findViewById(R.id.saveText).setOnClickListener(new SaveTextClickListener(this, dialog));
        dialog.findViewById(R.id.cancelText).setOnClickListener(new DismissDialogClickListener2(this, dialog));
        dialog.show();
    }

    void showStickerDialog() {
        // A titled, non-fullscreen dialog created anew each time; the sticker listener receives it
        // because it is not stored.
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Stickers");
        dialog.setContentView(R.layout.sticker_dialog);
        ((GridView) dialog.findViewById(R.id.stickerGrid))
                .setAdapter(new RemoteImageAdapter(this, 3, STICKERS, new StickerSelectedListener(this, dialog)));
        dialog.show();
    }

    void showHelpDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Help");
        dialog.setContentView(R.layout.help_dialog);
        dialog.findViewById(R.id.helpClose).setOnClickListener(new DismissDialogClickListener2(this, dialog));
        dialog.show();
    }

    /** Where the editor saves its pictures and the frame list reads them. */
    static File framesFolder() {
        // The folder PhotoFrame at the external storage root; writing there needs the storage
        // permission that ABCU requests.
        return new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
    }

    /** Writes the collage with the frame over it as a PNG: its path, or "" when it cannot. */
    String saveCollageToFile() {
        // Captures what editorArea draws right now; before layout it has no size, and nothing is
        // saved.
        Bitmap picture = captureView(editorArea);
        if (picture == null) {
            return "";
        }
        // Creates the folder and its parents if they are missing; if it still cannot be created,
        // opening the stream throws and the method returns the empty path.
        framesFolder().mkdirs();
        // The millisecond timestamp keeps file names distinct, so repeated saves don't overwrite
        // each other.
        File file = new File(framesFolder(), AppConfig.defaultImageName + " " + System.currentTimeMillis() + AppConfig.pngExtension);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** A bitmap of the view as drawn, or null when it has no size yet. */
    static Bitmap captureView(View view) {
        // Before layout the size is 0, and createBitmap throws for zero dimensions, so this guard
        // comes first.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 view needs 4,665,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view together with its children.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Shows the interstitial only when one is loaded. */
    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void loadInterstitial() {
        // Replaces the field with a new ad and starts loading it; AdClosedListener receives its
        // events.
        interstitialAd = Ads.loadInterstitial(this, new AdClosedListener(this));
    }
}

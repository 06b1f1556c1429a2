/*
 * Turns Lottie Font descriptions into Android Typefaces, loading font files from the app's assets
 * and caching them. getTypeface first looks in a cache keyed by family and style. On a miss,
 * loadTypeface gets a base typeface by family from the name cache, from the font itself, or from a
 * file under fonts/. applyStyle then derives the bold or italic variant. Assets come from the
 * context of the View passed as the drawable callback.
 */
package lottie.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    public final AssetManager assets;
    public String fileExtension;
    /**
     * One pair is reused as the lookup key, so no new key object is made for each call.
     */
    public final MutablePair<String> tempKey = new MutablePair<>();
    public final Map typefaceCacheByKey = new HashMap();
    public final Map typefaceCacheByName = new HashMap();
    
    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
        this.fileExtension = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // When the callback is not a View, assets stays null and no asset fonts can be loaded.
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
    
    public final Typeface applyStyle(Typeface typeface, String fontStyle) {
        int styleFlags;
        // The checks are case-sensitive substring tests: "Bold Italic" gives BOLD_ITALIC,
        // "SemiBold" gives BOLD, and "bold" gives NORMAL.
        boolean isItalic = fontStyle.contains("Italic");
        boolean isBold = fontStyle.contains("Bold");
        if (isItalic && isBold) {
            styleFlags = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleFlags = Typeface.ITALIC;
        } else if (isBold) {
            styleFlags = Typeface.BOLD;
        } else {
            styleFlags = Typeface.NORMAL;
        }
        // The given typeface is returned as it is when it already has the wanted style.
        if (typeface.getStyle() == styleFlags) {
            return typeface;
        }
        return Typeface.create(typeface, styleFlags);
    }
    
    public final Typeface loadTypeface(Font font) {
        String family = font.getFamily();
        Typeface cached = (Typeface) this.typefaceCacheByName.get(family);
        if (cached != null) {
            return cached;
        }
        // A typeface from getTypeface() is returned without being cached by name, so it is consulted again
        // on every miss.
        font.getStyle();
        font.getName();
        if (font.getTypeface() != null) {
            return font.getTypeface();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("fonts/");
        sb.append(family);
        sb.append(this.fileExtension);
        // Path is fonts/ plus family plus extension; for example family "Roboto" with the default
        // extension loads "fonts/Roboto.ttf".
        Typeface typeface = Typeface.createFromAsset(this.assets, sb.toString());
        // Cached by family only, so every style of a family shares one base typeface.
        this.typefaceCacheByName.put(family, typeface);
        return typeface;
    }
    
    public Typeface getTypeface(Font font) {
        this.tempKey.set(font.getFamily(), font.getStyle());
        Typeface cached = (Typeface) this.typefaceCacheByKey.get(this.tempKey);
        if (cached != null) {
            return cached;
        }
        Typeface styled = applyStyle(loadTypeface(font), font.getStyle());
        this.typefaceCacheByKey.put(this.tempKey, styled);
        return styled;
    }
    
    public void setFileExtension(String extension) {
        this.fileExtension = extension;
    }
    
    public void setTextDelegate(FontAssetDelegate delegate) {
    }
}

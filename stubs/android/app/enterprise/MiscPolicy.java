// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Browser bookmarks the admin placed in one container. */
public class MiscPolicy {

    static final class Bookmark {
        final Uri url;
        final String title;
        final byte[] icon;

        Bookmark(Uri url, String title, byte[] icon) {
            this.url = url;
            this.title = title;
            this.icon = icon;
        }
    }

    final int containerId;
    final List<Bookmark> bookmarks = new ArrayList<>();

    public MiscPolicy(int containerId) {
        this.containerId = containerId;
    }

    public synchronized boolean addWebBookmarkByteBuffer(Uri url, String title, byte[] icon) {
        if (url == null || url.toString().isEmpty() || title == null || title.isEmpty()) {
            return false;
        }
        deleteWebBookmark(url, title);
        bookmarks.add(new Bookmark(url, title, icon));
        return true;
    }

    public synchronized boolean deleteWebBookmark(Uri url, String title) {
        for (int i = 0; i < bookmarks.size(); i++) {
            Bookmark b = bookmarks.get(i);
            if (b.url.equals(url) && b.title.equals(title)) {
                bookmarks.remove(i);
                return true;
            }
        }
        return false;
    }

    // Fonts, clipboard and NFC of the device.
    static final float[] FONT_SIZES = {0.8f, 0.9f, 1.0f, 1.1f, 1.3f};
    String activeFont = "default";
    float activeFontSize = 1.0f;
    String clipboardText;
    boolean nfcEnabled;
    boolean nfcStateChangeAllowed = true;

    public synchronized String getSystemActiveFont() {
        return activeFont;
    }

    /** The font sizes the device offers. */
    public float[] getSystemFontSizes() {
        return FONT_SIZES.clone();
    }

    public synchronized float getSystemActiveFontSize() {
        return activeFontSize;
    }

    /** False for a size the device does not offer. */
    public synchronized boolean setSystemActiveFontSize(float size) {
        for (float offered : FONT_SIZES) {
            if (offered == size) {
                activeFontSize = size;
                return true;
            }
        }
        return false;
    }

    /** The font by family name, installed from the font file when it is not built in. */
    public synchronized boolean setSystemActiveFont(String name, String fontFile) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        activeFont = name;
        return true;
    }

    public synchronized String getClipboardTextData() {
        return clipboardText;
    }

    public synchronized boolean addClipboardTextData(String text) {
        if (text == null) {
            return false;
        }
        clipboardText = text;
        return true;
    }

    public synchronized boolean clearClipboardData() {
        clipboardText = null;
        return true;
    }

    public synchronized boolean setEnableNfc(boolean enable) {
        nfcEnabled = enable;
        return true;
    }

    /** Whether the user may turn NFC on or off. */
    public synchronized boolean allowNfcStateChange(boolean allow) {
        nfcStateChangeAllowed = allow;
        return true;
    }
}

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
}

/*
 * Shows a bundled license text in a WebView: onCreate inflates the layout and loads HTML that
 * loadLicenseHtml builds from the asset named in licenseFileName.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.lanrilor.library.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OSLActivity extends Activity 
{
    private static String licenseFileName="samsungosl.txt";
    /**
     * Reads the asset one byte at a time into memory, then wraps it in a paragraph styled
     * white-space: pre-line so the text's own line breaks survive as HTML. On IOException it logs
     * and returns the empty string, which yields a blank page.
     */
    private String loadLicenseHtml(final String oslFileName) {
        String htmlData = "";
        InputStream licenseFile = null;


        try {
            licenseFile = getAssets().open(oslFileName);
            int nextByte;
            final ByteArrayOutputStream licenseStream = new ByteArrayOutputStream();
            while ((nextByte = licenseFile.read()) != -1) {
                licenseStream.write(nextByte);
            }
            licenseFile.close();
            htmlData = new StringBuilder().append("<html><head><style> body { font-family: sans-serif; }</style></head><body>")
                .append("<p style=\"white-space: pre-line;text-align: justify\">")
                .append(licenseStream.toString())
                .append("</p></body></html>").toString();
        }
        catch (IOException e) {
            Logger.error("Exception while Fetching OpenSourceLicense String");
        }
        return htmlData;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.osl);
        WebView view = findViewById(R.id.webView);
        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (TextUtils.isEmpty(licenseFileName)) {
            Logger.debug("File name is not provided, using default file name");
        }
        // A null base URL gives the page no origin for relative links; the trimmed name is what
        // gets opened.
        view.loadDataWithBaseURL(null, this.loadLicenseHtml(licenseFileName.trim()), "text/html", "utf-8", null);
    }
}

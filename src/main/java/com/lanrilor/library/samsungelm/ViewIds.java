/*
 * Holds the view IDs for the progress bar and status text, read from R once when the class is
 * initialized.
 */
package com.lanrilor.library.samsungelm;

public final class ViewIds
{
    public final static int progressBar;
    public final static int statusText;

    static
    {
        progressBar =  R.id.progressBar;
        statusText = R.id.statusText;
    }
}

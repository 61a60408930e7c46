/*
 * Exposes the progress layout's resource id as a static constant.
 */
package com.lanrilor.library.samsungelm;

public final class LayoutIds
{
    public final static int progressLayout;

    static
    {
        progressLayout =  R.layout.progress;
    }
}

/*
 * A java.io.FileFilter that hands each candidate file and the stored text to one of two
 * SolteVanImage checks, chosen by mode.
 */
package com.talderix.dravivio.models;

import java.io.File;
import java.io.FileFilter;

public final class SolteVanImageFilter implements FileFilter {
    public final String text;

    // Selects which SolteVanImage check accept() applies
    public final int mode;

    public SolteVanImageFilter(String str, int mode) {
        this.mode = mode;
        this.text = str;
    }

    @Override
    public final boolean accept(File pathname) {
        String text = this.text;
        // Mode 0 uses acceptsImage; every other value, negatives included, falls to
        // acceptsRelatedImage.
        switch (this.mode) {
            case 0:
                return SolteVanImage.acceptsImage(pathname, text);
            default:
                return SolteVanImage.acceptsRelatedImage(pathname, text);
        }
    }
}

/*
 * Stand-in for libpag's PAGComposition (com.tencent.tav:libpag): the real one is a native layer tree (libpag.so,
 * which can't load on the JVM). Here it only carries the size it was given; nothing is decoded or rendered.
 */
package org.libpag;

public class PAGComposition {
    private final int width;
    private final int height;

    PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}

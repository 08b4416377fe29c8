/*
 * Stand-in for libpag's PAGFile (com.tencent.tav:libpag), whose class initialiser loads libpag.so and so fails
 * on the JVM. Loading here only checks that the file or asset is there and can be read: the animation is not
 * decoded, so a loaded file has size 0 x 0 and draws nothing. A missing file gives null, as libpag's Load does.
 */
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {

    /** Called back once a load started with a path ends; the file is null when it could not be loaded. */
    public interface LoadListener {
        void onLoad(PAGFile result);
    }

    private PAGFile() {
        super(0, 0);
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).canRead() ? new PAGFile() : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}

package app.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: the generated API in this package (GlideFacade, GlideRequestManager,
 * GlideRequestBuilder, GlideOptions) hangs off it through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule(glideName = "GlideFacade")
public final class AppGlideModuleImpl extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

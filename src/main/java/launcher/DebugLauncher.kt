package launcher

import android.content.Context
import com.chuckerteam.chucker.api.Chucker

/** The debug panel's network log (tv_chuck): Chucker's list of the app's HTTP requests. */
object DebugLauncher {
    fun launch(context: Context) {
        context.startActivity(Chucker.getLaunchIntent(context))
    }
}

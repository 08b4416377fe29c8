package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.selvevia.velvivia.BR
import com.selvevia.velvivia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The binding layer: DataBindingUtil finds the app's mapper, and the bound variables reach the views. */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    )

    @Test
    fun dataBindingUtilGivesEachLayoutItsBindingClass() {
        val logout = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_logout, null, false)
        assertTrue(logout is ConfirmDialogBinding3)
        // renamed fields still hold the views of their slots' ids
        assertEquals(R.id.tv_confirm, (logout as LogoutDialogBinding).confirmButton.id)
        assertEquals(R.id.tv_cancel, logout.cancelButton.id)

        // settings page: six included item_common rows, each bound by its own Impl
        val settings = DataBindingUtil.inflate<SettingFragmentBinding>(inflater, R.layout.fragment_setting, null, false)
        assertTrue(settings is SettingsBinding)
        assertTrue(settings.cacheItem is RootLayoutBinding)
        settings.cacheItem.setHint("12.3MB")
        settings.executePendingBindings()
        assertEquals("12.3MB", settings.cacheItem.titleText.text.toString())
    }

    @Test
    fun variablesDriveTheirViews() {
        val row = DataBindingUtil.inflate<ItemCommonWithDescBinding>(inflater, R.layout.item_common_with_desc, null, false)
        row.setTitle("麦克风")
        row.setDesc("APP获取麦克风权限")
        assertTrue(row.setVariable(BR.detail, "已开启"))
        row.executePendingBindings()
        assertEquals("麦克风", row.titleView.text.toString())
        assertEquals("APP获取麦克风权限", row.descriptionView.text.toString())
        assertEquals("已开启", row.subtitleView.text.toString())
    }
}

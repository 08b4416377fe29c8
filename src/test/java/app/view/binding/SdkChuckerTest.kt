package app.view.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A transaction written and read back through Chucker's DAO (Robolectric SQLite); the app's binding copy binds Chucker's layout. */
@RunWith(RobolectricTestRunner::class)
class SdkChuckerTest {
    @Test
    fun transactionRoundTripsAndOverviewBindingBinds() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dao = ChuckerDatabase.create(context).transactionDao()
        val tx = HttpTransaction().apply { requestDate = 1000L; method = "GET"; host = "localhost"; path = "/api/config"; responseCode = 200 }
        val all = runBlocking {
            dao.insert(tx)
            dao.getAll()
        }
        assertEquals("/api/config", all.single().path)
        assertEquals(200, all.single().responseCode)

        val themed = ContextThemeWrapper(context, com.chuckerteam.chucker.R.style.Chucker_Theme)
        val binding = ChuckerFragmentTransactionOverviewBinding.inflate(LayoutInflater.from(themed))
        binding.url.text = all.single().path
        assertNotNull(binding.root)
        assertEquals("/api/config", binding.url.text.toString())
    }
}

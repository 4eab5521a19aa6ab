/*
 * Covers the static information pages: user agreement, privacy policy, buy protocol, common
 * problems and about, plus feedback and a web article. Most are reached by clicking a Me tab row
 * through open(), which checks which activity the click started and then launches that same
 * intent. Web pages are checked through the Robolectric WebView shadow, by the HTML data or the
 * URL they last loaded.
 */
package com.jalvivan.libbasecoreui.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.galtalio.module_user.activity.meTab
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.module_home.R as HR
import com.jalvivan.module_home.activity.MoreActivity
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.jalvivan.moduledev.BuildConfig
import com.wellemex.libdatarepository.bean.ResExtBean
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The info pages, opened from the Me tab's rows and from a MoreActivity article. */
class InfoPagesTest : AppTest() {
    /**
     * Clicks the row and takes the next started intent. It asserts that the intent targets cls
     * before launching, so a wrong destination fails here rather than with a cast error later.
     */
    private fun <T : Activity> MainActivity.open(row: Int, cls: Class<T>): T {
        findViewById<View>(row).performClick()
        return launch(cls, nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) })
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives the shadow WebView, which records lastLoadedUrl and lastLoadDataWithBaseURL instead of
     * rendering anything.
     */
    private fun Activity.web() = shadowOf(findViewById<WebView>(R.id.web_view))

    @Test
    fun meRowsOpenAgreementPrivacyProblemsAndAbout() {
        val main = meTab()
        val user = main.open(HR.id.tv_agreement, PrivacyWebActivity::class.java)
        assertEquals("用户协议", user.text(R.id.tv_title))
        // The agreement is loaded as inline HTML data, not a URL, and must carry the app name.
        assertTrue(user.web().lastLoadDataWithBaseURL.data.contains(BuildConfig.APP_NAME))
        assertEquals("隐私政策", main.open(HR.id.tv_private, PrivacyWebActivity::class.java).text(R.id.tv_title))
        // No Me row leads to the buy protocol, so it is opened directly with protocolType 3, the
        // same extra VipActivity sends.
        val buy = Intent(app, PrivacyWebActivity::class.java).putExtra("protocolType", 3)
        assertEquals("购买协议", launch(PrivacyWebActivity::class.java, buy).text(R.id.tv_title))
        val problems = main.open(HR.id.tv_problem, PrivacyV3WebActivity::class.java)
        assertEquals("常见问题", problems.text(R.id.tv_title))
        // The problems page uses PrivacyV3WebActivity and loads a URL rather than inline data.
        assertEquals("http://help.example/purchase/Problem.html", problems.web().lastLoadedUrl)
        val about = main.open(HR.id.tv_about, AboutUsActivity::class.java)
        // Both the name and the "版本 "-prefixed version come from the build config.
        assertEquals(listOf(BuildConfig.APP_NAME, "版本 " + BuildConfig.VERSION_NAME), listOf(about.text(R.id.tv_app_name), about.text(R.id.tv_version)))
    }

    @Test
    fun feedbackRefusesEmptyTextThenSendsAndCloses() {
        val fb = meTab().open(HR.id.tv_feedback, FeedBackActivity::class.java)
        // Sets the text and submits in one step, so each call is a full send attempt.
        val send = { t: String -> fb.findViewById<EditText>(R.id.et_content).setText(t); fb.findViewById<View>(R.id.tv_submit).performClick() }
        // Whitespace-only text counts as empty and is refused with a toast; nothing should reach
        // the server.
        send("   ")
        assertEquals("请输入反馈内容", lastToast())
        send("视频加载慢")
        // A successful send closes the page; waiting for isFinishing makes sure the request has
        // completed before the server record is read.
        waitUntil { fb.isFinishing }
        assertEquals("视频加载慢", server.feedback().single().get("content").asString)
    }

    @Test
    fun articleOpensX5WebWithTitleAndResourceContent() {
        // WebTitle and type are the extras MoreActivity reads; type 854 selects the article list.
        val more = launch(MoreActivity::class.java, Intent(app, MoreActivity::class.java).putExtra("WebTitle", "舞者必看").putExtra("type", "854"))
        val list = more.findViewById<RecyclerView>(HR.id.recycler_more)
        waitUntil { list.adapter!!.itemCount > 0 }
        val first = list.models!![0] as ResExtBean
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(HR.id.roots))
        val web = launch(X5WebActivity::class.java, nextStarted()!!)
        assertEquals(first.name, web.text(R.id.tv_title))
        // The article body URL comes from the item's content field, and it loads asynchronously,
        // so the test waits for it.
        waitUntil { web.web().lastLoadedUrl == first.content }
    }
}

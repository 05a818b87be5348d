package jobs

import android.content.Intent
import android.widget.EditText
import jobs.AppDriver.click
import jobs.AppDriver.follow
import jobs.AppDriver.shownTexts
import jobs.AppDriver.top
import jobs.AppDriver.view
import app.common.PopupManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatPrivateMessageActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupListActivity
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.ui.menu.CustomWebActivity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.getSkinStyleColors
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_skin.SystemSettingsActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment
import app.ui2.ServiceSelectDialog
import org.sytavik.wbpalmstar.uex11818.ui.mine.feedback.FeedbackActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._history.FeedbackHistoryActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._info.FeedbackInfoActivity
import android.webkit.WebView
import android.widget.TextView
import app.apk.ApkManager
import app.nav.MessageListDialog
import app.login2.NoticeDialog
import app.techsupport.TechSupportDialog
import app.ui.dialogs.AppInfoDialog
import app.ui.util.Permissions
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupInfoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMyFollowActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatSettingActivity
import androidx.recyclerview.widget.RecyclerView
import app.nav.NavTabView
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

// The chat, messages, feedback, settings and customer-service jobs (issue 23), by use from the
// launcher, on the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startBackend()
        @AfterClass @JvmStatic fun down() = AppDriver.stopBackend()
    }

    /** The services end with the test (their EventBus subscriptions outlive the app otherwise). */
    @After fun stopServices() = AppDriver.stopServices()

    /** Home → Login → demo / 123456 through the app's login screen; back on the home. */
    private fun login() {
        AppDriver.startApp()
        AppDriver.login("demo", "123456")
    }

    private fun services() = AppDriver.services()

    /** Settles, running the services the app started, until [done] holds (up to [maxMs]). */
    private fun servicesUntil(maxMs: Long = 90_000, done: () -> Boolean) = AppDriver.settleUntil(maxMs, step = { Thread.sleep(300); services() }, done = done)

    private fun tab(value: String): View = (AppDriver.all().first { it is NavTabView && it.tag == value } as ViewGroup).getChildAt(0)

    /** The Mine tab's row titled [title], scrolled into view and tapped as a user would. */
    private fun openMineRow(title: String) {
        click(tab("MINE"))
        // The list is laid out again once its rows are in.
        AppDriver.settleUntil(10_000, { AppDriver.settle(500); AppDriver.all().filter { it.isShown }.forEach { it.requestLayout() }; AppDriver.draw() }) { AppDriver.text(title) != null }
        var row: View = AppDriver.text(title)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        click(row)
    }

    /** Logged in, the public chat room through the bottom bar's chat tab, connected. */
    private fun openChat(): ChatActivity {
        login()
        // The home adds its menu pages at its container's next layout: let that come while it is shown.
        AppDriver.settleUntil(5_000, { AppDriver.settle(500); AppDriver.draw() }) { (view("homeMenuContainer") as? ViewGroup)?.childCount != 0 }
        click(tab("CHAT"))
        // A device stops the window of the activity it leaves (Activity.performStop's setStoppedState), so the stopped home
        // is laid out no more; Robolectric's controller keeps laying it out, and a layout listener of the home's menu pages
        // (HomeStartPageFragment.renderMenus) then commits after its state was saved. Its window is stopped here so.
        val home = AppDriver.controllers.map { it.get() }.first { it is org.sytavik.wbpalmstar.uex11818.ui.MainActivity }
        android.view.WindowManagerGlobal.getInstance().setStoppedState(org.robolectric.util.ReflectionHelpers.getField(home, "mToken"), true)
        // Connected when the room's settings button shows (it stays hidden while loading).
        services()
        AppDriver.settleUntil(step = { services() }) { view("settingsButton")?.isShown == true }
        return top as ChatActivity
    }

    /** Whether the app has asked the stand-in whether its chat token holds, since last asked here. */
    private fun askedTokenCheck(): Boolean {
        val server = AppDriver.backend.javaClass.getDeclaredField("server").apply { isAccessible = true }.get(AppDriver.backend) as okhttp3.mockwebserver.MockWebServer
        return generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.toList().any { it.path!!.contains("/front/token/check.do") }
    }

    /** The stand-in's messages in a chat room. */
    private fun roomMessages(): Map<*, *> = AppDriver.backend.javaClass.getDeclaredField("rooms").apply { isAccessible = true }
        .get(AppDriver.backend) as Map<*, *>

    @Test fun publicRoomSendsTwoMessagesAndNoEmptyOne() {
        openChat()
        askedTokenCheck()
        for (msg in listOf("hello room", "", "second line")) {
            // The last one after the app has checked its chat token (30 s after connecting), which keeps the room's config.
            if (msg == "second line") assertTrue(AppDriver.settleUntil(step = { Thread.sleep(300); services() }) { askedTokenCheck() }).also { services() }
            (view("editMsgInput") as EditText).setText(msg)
            click(view("btnSend"))
            if (msg.isNotEmpty()) servicesUntil { shownTexts().any { it.endsWith(msg) } }
        }
        val texts = shownTexts()
        assertTrue(texts.any { it.endsWith("hello room") })
        assertTrue(texts.any { it.endsWith("second line") })
        assertEquals(listOf("hello room", "second line"), (roomMessages()["1"] as List<*>).map { (it as com.google.gson.JsonObject).get("content").asString })
    }

    /** The room's side menu: the system settings change the skin, which re-colours and is kept. */
    @Test fun sideMenuSettingsChangeTheSkinAndKeepIt() {
        openChat()
        click(view("menuButton"))
        click(view("menuOsSetting"))
        assertEquals(SystemSettingsActivity::class.java, top.javaClass)
        val before = SystemSettingsManager.getSkinStyle()
        val list = view("rvSkinGradient") as RecyclerView
        val other = (0 until list.adapter!!.itemCount).first { getSkinStyleColors()[it].name != before }
        val toolbar = view("toolBar")!!
        val oldBar = toolbar.background
        click(list.findViewHolderForAdapterPosition(other)!!.itemView)
        assertEquals(getSkinStyleColors()[other].name, SystemSettingsManager.getSkinStyle())
        assertTrue(toolbar.background !== oldBar)
        AppDriver.finishTop()
        click(view("menuOsSetting"))
        assertEquals(other, SystemSettingsManager.currentColorIndex())
        val row = (view("rvSkinGradient") as RecyclerView).findViewHolderForAdapterPosition(other)!!.itemView
        assertTrue(row.findViewById<android.view.View>(AppDriver.id("tvCheck")).isShown)
    }

    /** Chat settings from the room: the push-bet switch reaches the stand-in; the follow count and list show bob, whom demo follows, and his row's button unfollows him. */
    @Test fun chatSettingsPushBetAndFollowList() {
        bobOnline()
        val b = AppDriver.backend
        val demo = (b.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(b) as Map<*, *>)["demo"]!!
        val demoId = demo.javaClass.getDeclaredField("id").apply { isAccessible = true }.getLong(demo)
        @Suppress("UNCHECKED_CAST")
        val follows = b.javaClass.getDeclaredField("follows").apply { isAccessible = true }.get(b) as MutableMap<Long, MutableSet<String>>
        follows[demoId] = java.util.concurrent.ConcurrentHashMap.newKeySet<String>().apply { add("def-5") }
        openChat()
        click(view("settingsButton"))
        assertEquals(ChatSettingActivity::class.java, top.javaClass)
        assertEquals("1", (view("tvLevel") as TextView).text.toString())
        click(view("btnVip"))
        assertTrue(view("btnVip")!!.isSelected)
        assertEquals("1", demo.javaClass.getDeclaredField("pushBet").apply { isAccessible = true }.get(demo))
        click(view("layoutContent"))
        assertEquals(ChatMyFollowActivity::class.java, top.javaClass)
        assertTrue(AppDriver.text("bob") != null)
        click(view("followButton"))
        assertTrue(follows[demoId]!!.isEmpty())
    }

    /** The home's customer-service button shows and opens the chooser; each entry opens its own address. */
    @Test fun customerServiceChooserEntriesOpenTheirAddresses() {
        login()
        val fab = AppDriver.all(view("hfab_cskh")!!).first { it.id == AppDriver.id("fabContainer") }
        assertTrue(fab.isShown)
        val urls = (0..1).map { n ->
            click(fab)
            assertTrue(AppDriver.dialogs().contains(ServiceSelectDialog::class.java.name))
            val entry = AppDriver.roots().flatMap { AppDriver.all(it) }.filter { it.id == AppDriver.id("clickArea") }[n]
            entry.performClick()
            AppDriver.settle()!!.data.toString()
        }
        assertEquals(listOf(AppDriver.backend.url() + "/cs", AppDriver.backend.url() + "/cs2"), urls.map { it.removeSuffix("/") })
    }

    /** The side menu's game rules: CustomWebActivity shows the rules page with the game list. */
    @Test fun gameRulesShowTheRulesPage() {
        openChat()
        click(view("menuGameRule"))
        assertEquals(CustomWebActivity::class.java, top.javaClass)
        assertTrue(AppDriver.fragments().contains(GameVietnamRecordDropListFragment::class.java.name) || view("fragmentGameList") != null)
        val web = view("webView") as WebView
        assertTrue(shadowOf(web).lastLoadedUrl.contains("#/game/rule"))
    }

    /** Feedback: an empty text is refused, two submissions are listed, one opens with its detail and gets a reply. */
    @Test fun feedbackSubmittedListedOpenedAndReplied() {
        login()
        openMineRow(top.getString(org.sytavik.wbpalmstar.uex11818.R.string.mine_feedback))
        for (content in listOf("", "first feedback text", "second feedback text")) {
            click(view("leftContainer"))
            (view("editContent") as EditText).setText(content)
            click(view("btSubmit"))
            if (content.isEmpty()) {
                assertTrue(AppDriver.text("Write 5 to 1000 characters") != null)
                org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
                AppDriver.finishTop()
                continue
            }
            click(view("btnPositive"))
            assertEquals(FeedbackHistoryActivity::class.java, top.javaClass)
            org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            AppDriver.finishTop()
            while (top.isFinishing) AppDriver.finishTop()
        }
        click(view("nameText"))
        assertEquals(FeedbackHistoryActivity::class.java, top.javaClass)
        assertEquals(2, shownTexts().count { it.contains("feedback text") })
        click(AppDriver.roots().flatMap { AppDriver.all(it) }.first { it is android.widget.TextView && it.text.endsWith("first feedback text") })
        assertEquals(FeedbackInfoActivity::class.java, top.javaClass)
        assertTrue(AppDriver.text("first feedback text") != null)
        (view("editContent") as EditText).setText("a reply to it")
        click(view("btSubmit"))
        assertTrue(AppDriver.text("a reply to it") != null)
    }

    /** The stand-in's notices of demo (the user's messages). */
    @Suppress("UNCHECKED_CAST")
    private fun notices(): MutableList<com.google.gson.JsonObject> {
        val demo = (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        return demo.javaClass.getDeclaredField("notices").apply { isAccessible = true }.get(demo) as MutableList<com.google.gson.JsonObject>
    }

    /** Messages: listed at login and on the messages page, one read, then all deleted; the stand-in follows. */
    @Test fun messagesListedReadAndBatchDeleted() {
        val demo = (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        val notice = AppDriver.backend.javaClass.getDeclaredMethod("notice", demo.javaClass, String::class.java, String::class.java).apply { isAccessible = true }
        notice.invoke(AppDriver.backend, demo, "First notice", "The first notice's words")
        notice.invoke(AppDriver.backend, demo, "Second notice", "The second notice's words")
        login()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        PopupManager.navigateWithDefaults(top, NavPage.Others.Notice)
        follow()
        val rows = view("recyclerView") as RecyclerView
        click((0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> AppDriver.all(row).any { it is android.widget.TextView && it.text.toString() == "First notice" } })
        assertEquals(1, notices().first { it.get("title").asString == "First notice" }.get("isRead").asInt)
        AppDriver.finishTop()
        // One ticked message shows the batch bar at its size; its delete takes that message alone.
        click(AppDriver.all(rows.getChildAt(0)).first { it is android.widget.CheckBox })
        assertTrue(view("batchDeleteButton")!!.height > 0)
        click(view("batchDeleteButton"))
        click(view("btnPositive"))
        assertEquals(1, notices().size)
        click(view("ivSelectAll"))
        click(view("batchDeleteButton"))
        click(view("btnPositive"))
        assertTrue(notices().isEmpty())
    }

    /** A notice to pop up (msgShowType 3) that comes in while logged in shows in its popup, its title above its words. */
    @Test fun aPopupNoticeShowsItsTitleAboveItsWords() {
        login()
        val demo = (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        AppDriver.backend.javaClass.getDeclaredMethod("notice", demo.javaClass, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(AppDriver.backend, demo, "Pop notice", "The pop notice's words")
        notices().first().addProperty("msgShowType", 3)
        try {
            servicesUntil { AppDriver.text("The pop notice's words") != null }
            val (title, words) = listOf("Pop notice", "The pop notice's words").map { Rect().apply { AppDriver.text(it)!!.getGlobalVisibleRect(this) } }
            assertTrue(title.bottom <= words.top)
        } finally {
            notices().removeIf { it.get("title").asString == "Pop notice" }
        }
    }

    /** A second user, bob, online on the chat socket of the stand-in with a private room to demo; returns his socket. */
    @Suppress("UNCHECKED_CAST")
    private fun bobOnline(): Any {
        val b = AppDriver.backend
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val users = field(b, "users").get(b) as MutableMap<String, Any>
        val bob = users["demo"]!!.javaClass.declaredConstructors.first().apply { isAccessible = true }.newInstance(5L, "bob", "x")
        users["bob"] = bob
        val demoId = field(users["demo"]!!, "id").getLong(users["demo"]!!)
        (field(b, "pmRooms").get(b) as MutableMap<String, LongArray>)["pm5-$demoId"] = longArrayOf(5L, demoId)
        (field(b, "chatTokens").get(b) as MutableMap<String, Any>)["bobtoken"] = bob
        val ws = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(okhttp3.WebSocket::class.java)) { _, m, _ -> if (m.returnType == Boolean::class.javaPrimitiveType) true else null }
        val socket = Class.forName(b.javaClass.name + "\$Stomp").declaredConstructors.first().apply { isAccessible = true }.newInstance(b)
        socket.javaClass.getMethod("onOpen", okhttp3.WebSocket::class.java, okhttp3.Response::class.java).apply { isAccessible = true }.invoke(socket, ws, null)
        field(field(socket, "conn").get(socket)!!, "token").set(field(socket, "conn").get(socket), "bobtoken")
        return socket
    }

    /** Private messages: the room's service list shows bob, his row opens the private room, demo and bob exchange a message each. */
    @Test fun privateMessagesBetweenTwoUsers() {
        val bob = bobOnline()
        openChat()
        click(view("serviceButton"))
        val rows = view("recyclerView") as RecyclerView
        AppDriver.settleUntil(step = { services() }) { rows.childCount > 0 && AppDriver.text("bob") != null }
        rows.getChildAt(0).performClick()
        follow()
        services()
        assertEquals(ChatPrivateMessageActivity::class.java, top.javaClass)
        (view("etInput") as EditText).setText("hi bob")
        click(view("btnSend"))
        servicesUntil { AppDriver.text("hi bob") != null }
        val code = "pm5-" + (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!.let { it.javaClass.getDeclaredField("id").apply { isAccessible = true }.getLong(it) }
        bob.javaClass.getDeclaredMethod("privateCommand", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bob, "$code/message", "{\"content\":\"hi demo\"}")
        servicesUntil { AppDriver.text("hi demo") != null }
        assertEquals(listOf("hi bob", "hi demo"), (roomMessages()["p$code"] as List<*>).map { (it as com.google.gson.JsonObject).get("content").asString })
        // Each message shows once.
        assertEquals(shownTexts().toString(), listOf(1, 1), listOf("hi bob", "hi demo").map { m -> shownTexts().count { it.endsWith("=$m") } })
    }

    /** Groups: the room's switch button opens the group list, which lists bob's group; a click joins it and opens its room,
     *  where a message sent shows, and the red packet that bob put in the group is listed and opened: demo gets a share of it. */
    @Test fun groupListedJoinedAndItsRedPacketOpened() {
        val bob = bobOnline()
        bob.javaClass.getDeclaredMethod("groupCommand", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bob, "createGroup", "{\"groupName\":\"Bob group\",\"groupType\":\"1\",\"openType\":\"1\"}")
        val b = AppDriver.backend
        val users = b.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(b) as Map<*, *>
        val money = users["demo"]!!.javaClass.getDeclaredField("money").apply { isAccessible = true }
        money.setDouble(users["bob"], 500.0)
        b.javaClass.getDeclaredMethod("chat", String::class.java, Map::class.java).apply { isAccessible = true }.invoke(b, "/groupPacket/addPacket.do",
            mapOf("token" to "bobtoken", "groupId" to group("Bob group").get("groupId").asString, "totalMoney" to "100", "totalNum" to "2"))
        openChat()
        click(view("switchButton"))
        AppDriver.settleUntil(step = { services() }) { AppDriver.text("Bob group") != null }
        assertEquals(ChatGroupListActivity::class.java, top.javaClass)
        assertFalse(view("ivAddNewGroup")!!.isShown)  // a member (chat role "1") adds no group
        var row: android.view.View = AppDriver.text("Bob group")!!
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        follow()
        AppDriver.settleUntil(step = { services() }) { group("Bob group").getAsJsonArray("members").size() == 2 }
        assertEquals(2, group("Bob group").getAsJsonArray("members").size())
        assertEquals(ClassRegistry.getGroupChatClass(), top.javaClass)
        (view("editMsgInput") as EditText).setText("hello group")
        click(view("btnSend"))
        assertTrue(servicesUntil { shownTexts().any { it.endsWith("hello group") } })  // back from the group room's topic
        click(view("btnAt"))  // More hides the menu row: the input bar stays at the bottom, the messages above it
        assertTrue(view("chat_panel_message")!!.height > 0 && shownTexts().any { it.endsWith("hello group") })
        servicesUntil { view("chat_panel_red_envelope")?.isShown == true }
        click(AppDriver.all(view("chat_panel_red_envelope")!!).first { it.id == AppDriver.id("button") })
        click(view("selectButton"))
        val before = money.getDouble(users["demo"])
        click(view("openButton"))
        // Opened through the group's call (the public room's would find no such packet).
        servicesUntil { (view("moneyText") as? TextView)?.text?.toString()?.removeSuffix(" VND")?.toDoubleOrNull()?.let { it > 0 } == true }
        val share = (view("moneyText") as TextView).text.toString().removeSuffix(" VND").toDouble()  // the share with its currency
        assertTrue(share > 0)
        assertEquals(share, money.getDouble(users["demo"]) - before, 1.0)  // the share is shown in whole units
    }

    /** A group message's red packet content reads as its packet. */
    @Test fun groupMessageReadsItsRedPacket() {
        val pack = org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity().getPacketEntity("{\"id\":7,\"packetType\":\"5\"}")
        assertEquals(7L to "5", pack.id to pack.packetType)
    }

    /** The stand-in's group of that name. */
    private fun group(name: String) = (AppDriver.backend.javaClass.getDeclaredField("groups").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)
        .values.map { it as com.google.gson.JsonObject }.single { it.get("groupName").asString == name }

    /** Groups: a service account (chat role "2") adds one from the group list with bob as member; its room opens, the stand-in holds it. */
    @Test fun groupCreatedByAServiceAccount() {
        val demo = (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        val role = demo.javaClass.getDeclaredField("chatRole").apply { isAccessible = true }
        role.set(demo, "2")
        try {
            bobOnline()
            openChat()
            click(view("switchButton"))
            AppDriver.settleUntil(step = { services() }) { view("ivAddNewGroup")?.isShown == true }
            click(view("ivAddNewGroup"))
            AppDriver.settleUntil(step = { services() }) { AppDriver.text("bob") != null }
            var row: android.view.View = AppDriver.text("bob")!!
            while (!row.hasOnClickListeners()) row = row.parent as android.view.View
            row.performClick()
            click(view("confirmButton"))
            assertEquals(ChatGroupInfoActivity::class.java, top.javaClass)
            // A picture picked: once uploaded, no spinner stays.
            shadowOf(top.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
            click(view("ivGroupImage"))
            AppDriver.pickPicture(android.graphics.Color.BLUE)
            AppDriver.settleUntil { (view("groupNameEditView") as org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupNameEditView).avaterPath.isNotEmpty() }
            AppDriver.settle()
            assertTrue(AppDriver.dialogs().none { it.endsWith("LoadingDialogFragment") })
            (view("groupNameEdit") as EditText).setText("Demo group")
            click(view("tvCreate"))
            AppDriver.settleUntil(step = { services() }) { runCatching { group("Demo group") }.isSuccess }
            follow()
            assertEquals("Group created", AppDriver.toast())
            assertEquals(ClassRegistry.getGroupChatClass(), top.javaClass)
            assertEquals(2, group("Demo group").getAsJsonArray("members").size())
            assertTrue(group("Demo group").get("imageSrc").asString.contains("/upload/"))
        } finally {
            role.set(demo, "1")
        }
    }

    /** At login the notice popup shows the amount of the stand-in's popup notice, and after the roulette popup the push messages show its login message. */
    @Test fun loginShowsNoticePopupAndPushMessages() {
        AppDriver.backend.loginMessages.add(com.google.gson.JsonParser.parseString("{\"id\":77,\"title\":\"Welcome back\",\"message\":\"The login message words\",\"type\":2,\"msgType\":1}").asJsonObject)
        val demo = (AppDriver.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppDriver.backend) as Map<*, *>)["demo"]!!
        AppDriver.backend.javaClass.getDeclaredMethod("notice", demo.javaClass, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(AppDriver.backend, demo, "Popup notice", "The popup notice's words")
        notices()[0].apply { addProperty("popupType", 1); addProperty("msgShowType", 3); addProperty("popupAmount", 88) }
        try {
            AppDriver.startApp()
            // The day's mission popup is ticked off (its day is read on the ICU clock, which Robolectric runs from 0).
            top.getSharedPreferences("pop_up_window", 0).edit().putLong("mission_last_time", android.icu.util.Calendar.getInstance().timeInMillis).commit()
            AppDriver.login("demo", "123456")
            // the user-message service polls the timeline, which hands over the notice
            servicesUntil { AppDriver.dialogs().contains(NoticeDialog::class.java.name) }
            assertTrue(AppDriver.dialogs().contains(NoticeDialog::class.java.name))
            assertTrue(AppDriver.shownTexts().any { it.contains("88") })  // the popup lists each notice's amount
            // The roulette popup comes first once a session (the chain's flags outlive a login in this JVM).
            ((top as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("RouletteDialogFragment") as androidx.fragment.app.DialogFragment?)
                ?.let { click(it.dialog!!.findViewById(AppDriver.id("actionButton"))) }
            assertTrue(ShadowDialog.getShownDialogs().any { it is MessageListDialog && it.isShowing })
            assertTrue(AppDriver.text("The login message words") != null)
        } finally {
            AppDriver.backend.loginMessages.clear()
        }
    }

    /** With a newer version offered, the start downloads the stand-in's apk (DownloadApkService) and the home shows the install dialog; the update page shows both versions and downloads to Install. */
    @Test fun updateDownloadsTheNewerApkAndShowsBothVersions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*Permissions.getRequiredPermissions())
        System.setProperty("backend.version", "2_1.0.1")
        System.setProperty("backend.storeURL", "")
        try {
            AppDriver.startApp()
            servicesUntil { ShadowDialog.getLatestDialog() is AppInfoDialog }
            assertArrayEquals(java.net.URL(AppDriver.backend.url() + "/x/platform/y/cp.apk").readBytes(), ApkManager.apkFile(app).readBytes())
            assertTrue(ShadowDialog.getLatestDialog() is AppInfoDialog && ShadowDialog.getLatestDialog().isShowing)
            assertTrue((view("versionText") as TextView).text.let { it.contains("1.0.0") && it.contains("1.0.1") })
            ShadowDialog.getLatestDialog().dismiss()
            click(view("llUpdate"))
            assertEquals("v1.0.0", (view("tvVersion") as TextView).text)
            assertTrue((view("tvUpdateStatus") as TextView).text.contains("v1.0.1"))
            click(view("btnInternalDownload"))
            assertTrue(AppDriver.settleUntil(20_000) { (view("btnInternalDownload") as TextView).text == "Install" })
        } finally {
            System.clearProperty("backend.version")
            System.clearProperty("backend.storeURL")
        }
        // No newer version now: the next start offers no install.
        AppDriver.startApp()
        assertFalse(ShadowDialog.getShownDialogs().any { it is AppInfoDialog && it.isShowing })
    }

    /** The main screen's technical-support page shows TechSupportDialog, which its close button dismisses. */
    @Test fun technicalSupportShowsItsDialog() {
        AppDriver.startApp()
        PopupManager.navigateWithDefaults(top, NavPage.Others.TechnicalSupport)
        follow()
        assertTrue(AppDriver.dialogs().contains(TechSupportDialog::class.java.name))
        click(view("ivClose"))
        assertFalse(AppDriver.dialogs().contains(TechSupportDialog::class.java.name))
    }

    /** A chat plan's follow amount whose connection drops reports the failure, so the follow dialog shows it. */
    @Test fun aFollowPlanAmountWhoseConnectionDropsReportsTheFailure() {
        val server = AppDriver.backend.javaClass.getDeclaredField("server").also { it.isAccessible = true }.get(AppDriver.backend) as okhttp3.mockwebserver.MockWebServer
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = if ("/getFollowPlanProjectMoney" !in request.path!!) AppDriver.backend.dispatch(request)
                else okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
        try {
            val model = app.bet.viewmodel.BetViewModel()
            model.placeFollowPlan(org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.GetFollowPlanProjectMoneyInput().setProjectId("1").setTurnNum("1"))
            assertTrue(AppDriver.settleUntil(20_000) { model.errorEvent.value != null })
        } finally { server.dispatcher = AppDriver.backend }
    }
}

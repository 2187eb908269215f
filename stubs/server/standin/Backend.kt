// Stand-in (tests and local runs only): the in-memory state and rules of the app's backend (accounts, tokens,
// SMS codes, WeChat sign-in, profile, wallpapers, likes, folders, orders, membership, download allowance, app
// version), served by StandIn.kt. Not part of the app.
package standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.random.Random

internal class User(val id: Int, var phone: String, var password: String?, var nickname: String) {
    var avatar: String? = null
    var openid: String? = null
    val likes = LinkedHashSet<Int>()
    var freeUsed = 0
    val plans = mutableListOf<Plan>()

    fun info() = mapOf("id" to id, "phone" to phone, "nickname" to nickname, "avatar" to avatar, "wechat_bound" to (openid != null))
}

/** A paid plan: single = 1 download within 24 h, weekly = 20 downloads a day for 7 days, half_year = unlimited for 180 days. */
internal class Plan(val type: String, val start: Long) {
    val end: Long = start + DAY * when (type) { SINGLE -> 1; WEEKLY -> 7; else -> 180 }
    val dailyLimit: Int = when (type) { SINGLE -> 1; WEEKLY -> 20; else -> 0 } // 0: unlimited
    val rank: Int = when (type) { HALF_YEAR -> 3; WEEKLY -> 2; else -> 1 }
    var used = 0
    private var day: LocalDate? = null
    private var dayCount = 0

    fun todayCount(now: Long) = if (day == today(now)) dayCount else 0
    fun active(now: Long) = now < end && !(type == SINGLE && used >= 1)
    fun allows(now: Long) = active(now) && (type != WEEKLY || todayCount(now) < dailyLimit)
    fun count(now: Long) {
        used++
        if (day != today(now)) { day = today(now); dayCount = 0 }
        dayCount++
    }
    fun remainingDays(now: Long) = ((end - now + DAY - 1) / DAY).toInt()
    fun info(now: Long) = mapOf("type" to type, "startDate" to date(start), "endDate" to date(end), "dailyLimit" to dailyLimit,
        "todayDownloadCount" to todayCount(now), "remainingDays" to remainingDays(now))

    companion object {
        const val DAY = 24 * 3600 * 1000L
        fun today(now: Long): LocalDate = LocalDate.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
        fun date(t: Long): String = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }
}

internal class Order(val orderNo: String, val userId: Int, val type: String, val amount: Int, val source: String) {
    var paid = false
}

internal class Folder(val id: Int, val ownerId: Int, val name: String, val parentId: Int?) {
    val items = mutableListOf<JsonObject>()
}

internal const val SINGLE = "single"
internal const val WEEKLY = "weekly"
internal const val HALF_YEAR = "half_year"
private const val FREE_TOTAL = 1
private val PLAN_PRICES = mapOf(SINGLE to 100, WEEKLY to 700, HALF_YEAR to 3000) // fen, as VipScreen: ¥1, ¥7, ¥30

/** All state of one stand-in run; StandIn replaces it on reset. Callers hold the StandIn lock. */
internal class Backend(private val catalogue: Catalogue, private val smsLog: MutableList<String>) {
    private val random = SecureRandom()
    private val users = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    private val smsCodes = HashMap<String, String>() // phone -> last code sent, until used
    private val wechatNames = HashMap<String, String>() // WeChat openid -> WeChat nickname
    private val wechatCodes = HashMap<String, String>() // single-use WeChat auth code -> openid
    private val folders = LinkedHashMap<Int, Folder>()
    private val orders = LinkedHashMap<String, Order>()
    private val pendingSubscriptions = HashMap<Pair<Int, String>, String>() // (user, plan) -> orderNo
    private val avatars = HashMap<String, Pair<String, ByteArray>>() // path -> (content type, bytes)
    private var nextUserId = 1001
    private var nextFolderId = 1
    private var nextOrder = 1
    var down = false
    /** Test control: at most this many wallpapers on a recommend page, whatever limit the app asks (null: the app's limit). */
    var pageSize: Int? = null
    var version: Map<String, Any?> = mapOf("versionCode" to 122, "versionName" to "1.2.2",
        "downloadUrl" to "https://backend.example/download/app.apk", "updateMessage" to "", "forceUpdate" to false)

    // ---- accounts -------------------------------------------------------------------------------------------

    private fun newToken(user: User): String {
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    private fun session(user: User, message: String) = reply(200, message, mapOf("token" to newToken(user), "user" to user.info()))

    private fun newUser(phone: String, password: String?, nickname: String): User =
        User(nextUserId++, phone, password, nickname.ifBlank { "用户" + phone.takeLast(4) }).also { users[it.id] = it }

    private fun userByPhone(phone: String) = users.values.firstOrNull { it.phone.isNotEmpty() && it.phone == phone }

    /** The user of a Bearer token, or null for a missing or unknown one. */
    fun userOf(call: Call): User? = call.token?.let { tokens[it] }?.let { users[it] }

    /** Takes the code last sent to this phone if it matches; a wrong code leaves it in place. */
    private fun takeSmsCode(phone: String, code: String?): Boolean {
        if (code.isNullOrEmpty() || smsCodes[phone] != code) return false
        smsCodes.remove(phone)
        return true
    }

    fun register(call: Call): Reply {
        val phone = call.str("phone").orEmpty().trim()
        val password = call.str("password").orEmpty()
        if (phone.isEmpty() || password.isEmpty()) return reply(400, "请输入手机号和密码")
        if (userByPhone(phone) != null) return reply(409, "该手机号已注册")
        return session(newUser(phone, password, call.str("nickname").orEmpty()), "注册成功")
    }

    fun login(call: Call): Reply {
        val user = userByPhone(call.str("phone").orEmpty().trim())
        if (user == null || user.password == null || user.password != call.str("password")) return reply(400, "手机号或密码错误")
        return session(user, "登录成功")
    }

    fun sendCode(call: Call): Reply {
        val phone = call.str("phone").orEmpty().trim()
        if (phone.isEmpty()) return reply(400, "请输入手机号")
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes[phone] = code
        smsLog += "$phone $code"
        println("[stand-in] SMS code for $phone: $code")
        return reply(200, "验证码已发送")
    }

    /** Logs in the phone's account, creating one without a password for a new phone. */
    fun smsLogin(call: Call): Reply {
        val phone = call.str("phone").orEmpty().trim()
        if (!takeSmsCode(phone, call.str("code"))) return reply(400, "验证码错误")
        return session(userByPhone(phone) ?: newUser(phone, null, ""), "登录成功")
    }

    /** WeChat's side: a single-use code for a WeChat user (a new one when no openid is given). */
    fun wechatAuthorize(call: Call): Reply {
        val openid = call.str("openid")?.takeIf { it.isNotEmpty() } ?: ("wx_" + ByteArray(8).also(random::nextBytes).joinToString("") { "%02x".format(it) })
        val nickname = wechatNames.getOrPut(openid) { call.str("nickname") ?: ("微信用户" + openid.takeLast(4)) }
        // Codes issued here stay valid until used, unlike WeChat's, which expire if unused for
        // five minutes.
        val code = ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        wechatCodes[code] = openid
        return reply(200, "", mapOf("code" to code, "openid" to openid, "nickname" to nickname))
    }

    fun wxAppLogin(call: Call): Reply {
        val openid = call.str("code")?.let { wechatCodes.remove(it) } ?: return reply(400, "微信授权码无效")
        val user = users.values.firstOrNull { it.openid == openid }
            ?: newUser("", null, wechatNames.getValue(openid)).also { it.openid = openid }
        return session(user, "登录成功")
    }

    fun bindWechat(call: Call, user: User): Reply {
        val openid = call.str("code")?.let { wechatCodes.remove(it) } ?: return reply(400, "微信授权码无效")
        if (users.values.any { it.openid == openid && it !== user }) return reply(409, "该微信已绑定其他账号")
        user.openid = openid
        return reply(200, "绑定成功", mapOf("wechatNickname" to wechatNames.getValue(openid)))
    }

    fun unbindWechat(call: Call, user: User): Reply {
        if (user.openid == null) return reply(400, "未绑定微信")
        user.openid = null
        return reply(200, "微信已解绑", mapOf("token" to call.token, "user" to user.info()))
    }

    fun profile(user: User) = reply(200, "", user.info())

    fun updateProfile(call: Call, user: User): Reply {
        call.str("nickname")?.let {
            if (it.isBlank()) return reply(400, "昵称不能为空")
            user.nickname = it.trim()
        }
        call.str("avatar")?.let { user.avatar = it }
        return reply(200, "修改成功", user.info())
    }

    fun uploadAvatar(call: Call, user: User): Reply {
        val part = call.multipartPart("avatar") ?: return reply(400, "缺少头像文件")
        if (part.second.isEmpty()) return reply(400, "头像文件为空")
        val type = part.first ?: "image/jpeg"
        val path = "/avatars/${user.id}_${nextOrder++}." + if (type.endsWith("png")) "png" else "jpg"
        avatars[path] = type to part.second
        user.avatar = path
        return reply(200, "上传成功", mapOf("avatar" to path))
    }

    fun avatar(path: String): Reply? = avatars[path]?.let { Reply(200, it.first, it.second) }

    fun changePassword(call: Call, user: User): Reply {
        if ((user.password ?: "") != call.str("oldPassword")) return reply(400, "原密码错误")
        val newPassword = call.str("newPassword").orEmpty()
        if (newPassword.isEmpty()) return reply(400, "新密码不能为空")
        user.password = newPassword
        return reply(200, "密码修改成功")
    }

    fun bindPhone(call: Call, user: User): Reply {
        val phone = call.str("phone").orEmpty().trim()
        if (phone.isEmpty()) return reply(400, "请输入手机号")
        if (userByPhone(phone)?.let { it !== user } == true) return reply(409, "该手机号已被其他账号使用")
        if (!takeSmsCode(phone, call.str("code"))) return reply(400, "验证码错误")
        user.phone = phone
        return reply(200, "手机号更换成功", mapOf("phone" to phone))
    }

    fun deleteAccount(user: User): Reply {
        users.remove(user.id)
        tokens.values.removeAll { it == user.id }
        folders.values.removeAll { it.ownerId == user.id }
        orders.values.removeAll { it.userId == user.id }
        pendingSubscriptions.keys.removeAll { it.first == user.id }
        avatars.keys.removeAll { it.startsWith("/avatars/${user.id}_") }
        return reply(200, "账号已注销")
    }

    // ---- wallpapers and likes -------------------------------------------------------------------------------

    private fun item(w: Wallpaper): Map<String, Any?> = mapOf(
        "id" to w.id, "title" to w.title, "imageUrl" to w.imageUrl, "thumbnailUrl" to w.thumbnailUrl,
        "width" to w.width, "height" to w.height, "likeCount" to w.baseLikes + users.values.count { w.id in it.likes },
        "type" to if (w.video) "video" else "static",
        "videoInfo" to if (w.video) mapOf("videoUrl" to w.videoUrl, "duration" to 5.0,
            "fileSize" to catalogue.video(w.id)!!.size, "thumbnailUrl" to w.thumbnailUrl) else null,
    )

    private fun page(list: List<Wallpaper>, page: Int, limit: Int): Reply {
        val from = (page - 1) * limit
        return reply(200, "", mapOf("list" to list.drop(from).take(limit).map(::item), "hasMore" to (from + limit < list.size)))
    }

    /** personal=0: catalogue order; otherwise an order of its own for each user. Detail: related ones, without that one. */
    fun recommend(call: Call): Reply {
        val page = call.param("page")?.toIntOrNull() ?: 1
        val asked = call.param("limit")?.toIntOrNull() ?: 50
        val limit = pageSize?.coerceAtMost(asked) ?: asked
        if (page < 1 || limit < 1) return reply(400, "分页参数错误")
        var list = if (call.param("personal") == "0") catalogue.items
            else catalogue.items.shuffled(Random(userOf(call)?.id ?: 0))
        if (call.param("context") == "detail") {
            val current = call.param("contextId")?.toIntOrNull()?.let { catalogue[it] } ?: return reply(404, "壁纸不存在")
            list = list.filter { it.category == current.category && it !== current } + list.filter { it.category != current.category }
        }
        return page(list, page, limit)
    }

    fun search(call: Call): Reply {
        val keyword = call.param("keyword").orEmpty().trim()
        if (keyword.isEmpty()) return reply(400, "请输入关键词")
        val limit = call.param("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 50
        return page(catalogue.items.filter { it.title.contains(keyword, ignoreCase = true) }, 1, limit)
    }

    fun like(call: Call, user: User, liked: Boolean): Reply {
        val id = call.pathInt("id")?.takeIf { catalogue[it] != null } ?: return reply(404, "壁纸不存在")
        if (liked) user.likes += id else user.likes -= id
        return reply(200, if (liked) "已点赞" else "已取消点赞", user.likes.toList())
    }

    fun likeList(user: User) = reply(200, "", user.likes.toList())

    /** The union of the posted ids (known wallpapers only) and the server's. */
    fun likeSync(call: Call, user: User): Reply {
        val ids = call.array("ids")?.mapNotNull { (it as? JsonPrimitive)?.intOrNull } ?: return reply(400, "缺少 ids")
        user.likes += ids.filter { catalogue[it] != null }
        return reply(200, "同步成功", user.likes.toList())
    }

    // ---- folders --------------------------------------------------------------------------------------------

    private fun folderInfo(f: Folder) = mapOf("id" to f.id, "name" to f.name, "parentId" to f.parentId,
        "wallpapers" to f.items.map { stored -> (stored["id"] as? JsonPrimitive)?.intOrNull?.let { catalogue[it] }?.let(::item) ?: stored })

    private fun folderOf(call: Call, user: User, name: String = "folderId") =
        call.pathInt(name)?.let { folders[it] }?.takeIf { it.ownerId == user.id }

    fun folders(user: User) = reply(200, "", folders.values.filter { it.ownerId == user.id }.map(::folderInfo))

    fun createFolder(call: Call, user: User): Reply {
        val name = call.str("name").orEmpty().trim()
        if (name.isEmpty()) return reply(400, "收藏夹名称不能为空")
        val folder = Folder(nextFolderId++, user.id, name, call.int("parentId"))
        folders[folder.id] = folder
        return reply(200, "创建成功", folderInfo(folder))
    }

    /** Body {"wallpaper": WallpaperItem}; adding one already in the folder changes nothing. */
    fun addToFolder(call: Call, user: User): Reply {
        val folder = folderOf(call, user) ?: return reply(404, "收藏夹不存在")
        val wallpaper = call.json["wallpaper"] as? JsonObject ?: return reply(400, "缺少 wallpaper")
        val id = (wallpaper["id"] as? JsonPrimitive)?.intOrNull ?: return reply(400, "缺少壁纸 id")
        if (folder.items.none { (it["id"] as? JsonPrimitive)?.intOrNull == id }) folder.items += wallpaper
        return reply(200, "已收藏", folderInfo(folder))
    }

    fun deleteFolder(call: Call, user: User): Reply {
        val folder = folderOf(call, user) ?: return reply(404, "收藏夹不存在")
        folders.remove(folder.id)
        return reply(200, "已删除")
    }

    fun removeFromFolder(call: Call, user: User): Reply {
        val folder = folderOf(call, user) ?: return reply(404, "收藏夹不存在")
        val id = call.pathInt("wallpaperId")
        if (!folder.items.removeIf { (it["id"] as? JsonPrimitive)?.intOrNull == id }) return reply(404, "收藏夹中没有这张壁纸")
        return reply(200, "已移除", folderInfo(folder))
    }

    // ---- billing --------------------------------------------------------------------------------------------

    private fun newOrder(user: User, type: String, amount: Int, source: String): Order {
        val no = "SI" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "%04d".format(nextOrder++)
        return Order(no, user.id, type, amount, source).also { orders[no] = it }
    }

    private fun bestPlan(user: User, now: Long) = user.plans.filter { it.active(now) }.maxWithOrNull(compareBy({ it.rank }, { it.end }))

    /** An unpaid Alipay order; it stays unpaid until a test marks it paid (markPaid). */
    fun alipayOrder(call: Call, user: User): Reply {
        val type = call.str("type")
        val amount = PLAN_PRICES[type] ?: return reply(400, "未知的会员类型")
        val order = newOrder(user, type!!, amount, call.host)
        val orderStr = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=${order.orderNo}" +
            "&total_amount=${"%.2f".format(amount / 100.0)}&subject=$type&sign=stand-in"
        return reply(200, "订单已创建", mapOf("orderNo" to order.orderNo, "amount" to amount, "type" to type,
            "paymentMethod" to "alipay", "orderStr" to orderStr))
    }

    /** Reports an order's state only: 200 + its type when paid, otherwise refused. Never marks it paid. */
    fun mockPay(call: Call, user: User): Reply {
        val order = call.str("orderNo")?.let { orders[it] }?.takeIf { it.userId == user.id } ?: return reply(404, "订单不存在")
        if (!order.paid) return reply(402, "订单未支付")
        return reply(200, "支付成功", mapOf("type" to order.type))
    }

    /** Test control: marks an order paid and starts its plan for the order's user. */
    fun markPaid(orderNo: String): Reply {
        val order = orders[orderNo] ?: return reply(404, "订单不存在")
        if (!order.paid) {
            order.paid = true
            users[order.userId]?.plans?.add(Plan(order.type, System.currentTimeMillis()))
        }
        return reply(200, "", orderInfo(order))
    }

    private fun orderInfo(o: Order) = mapOf("orderNo" to o.orderNo, "userId" to o.userId, "phone" to users[o.userId]?.phone,
        "type" to o.type, "amount" to o.amount, "source" to o.source, "paid" to o.paid)

    fun orders(call: Call): Reply {
        val phone = call.param("phone")
        return reply(200, "", orders.values.filter { phone == null || users[it.userId]?.phone == phone }.map(::orderInfo))
    }

    /** PayWallDialog: rechargeType 1 = single; 2 = weekly (¥1) or, at a higher price, half_year. */
    fun subscribe(call: Call, user: User): Reply {
        val money = call.double("rechargeMoney") ?: 0.0
        val type = when (call.int("rechargeType")) {
            1 -> SINGLE
            2 -> if (money <= 1.0) WEEKLY else HALF_YEAR
            else -> return reply(400, "未知的订阅类型")
        }
        val key = user.id to type
        val order = pendingSubscriptions[key]?.let { orders[it] }
            ?: newOrder(user, type, (money * 100).toInt(), call.host).also { pendingSubscriptions[key] = it.orderNo }
        if (!order.paid) return reply(402, "订单未支付", mapOf("isSuccess" to false, "orderNo" to order.orderNo))
        pendingSubscriptions.remove(key)
        return reply(200, "开通成功", mapOf("isSuccess" to true, "orderNo" to order.orderNo))
    }

    fun membership(user: User): Reply {
        val now = System.currentTimeMillis()
        return reply(200, "", mapOf("freeUsed" to user.freeUsed, "freeTotal" to FREE_TOTAL, "membership" to bestPlan(user, now)?.info(now)))
    }

    /** One allowed check counts as one download: a plan's allowance first, then the free one. */
    fun downloadCheck(call: Call, user: User): Reply {
        if (call.int("wallpaperId")?.let { catalogue[it] } == null) return reply(404, "壁纸不存在")
        val now = System.currentTimeMillis()
        val plan = user.plans.filter { it.allows(now) }.maxByOrNull { it.rank }
        val (can, reason, message) = when {
            plan != null -> { plan.count(now); Triple(true, "member", "可以下载") }
            user.freeUsed < FREE_TOTAL -> { user.freeUsed++; Triple(true, "free", "可以下载（免费次数）") }
            user.plans.any { it.type == WEEKLY && it.active(now) } -> Triple(false, "daily_limit", "今日下载次数已用完")
            else -> Triple(false, "free_used", "免费下载次数已用完，请开通会员")
        }
        val m = bestPlan(user, now)?.let { mapOf("type" to it.type, "dailyLimit" to it.dailyLimit,
            "todayDownloadCount" to it.todayCount(now), "remainingDays" to it.remainingDays(now)) }
        return reply(200, message, mapOf("canDownload" to can, "reason" to reason, "freeUsed" to user.freeUsed,
            "freeTotal" to FREE_TOTAL, "membership" to m))
    }

    // ---- app version ----------------------------------------------------------------------------------------

    fun version() = reply(200, "", version)

    fun setVersion(call: Call): Reply {
        version = version + call.json.mapValues { (_, v) ->
            (v as? JsonPrimitive)?.let { if (it.isString) it.content else it.intOrNull ?: it.booleanOrNull ?: it.content }
        }
        return reply(200, "", version)
    }

    /** Test control: the last code sent to a phone, from the SMS log. */
    fun smsCode(call: Call): Reply {
        val phone = call.param("phone").orEmpty()
        val code = smsLog.lastOrNull { it.startsWith("$phone ") }?.substringAfter(' ') ?: return reply(404, "no code sent to $phone")
        return reply(200, "", mapOf("phone" to phone, "code" to code))
    }
}

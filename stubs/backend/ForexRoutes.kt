/*
 * Stand-in for the back end's API behind the app's ForexNetworkApi (Moshi, snake_case keys):
 * share4you leaders (list with filters, similar, one leader, charts, traded instruments, other
 * accounts, watch/follow, reviews and likes, applicable accounts), copy rules (create, list,
 * details, general info, update, pause, delete), the KYC questionnaire, documents and their examples,
 * verification documents and personal data, verification codes, messages with read state,
 * notification subscriptions, push-notification settings, public statistics and the documents
 * (PDFs kept beside seed.json) that the app's links name.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Random
import kotlin.math.round

private const val TR = "/api/trader/{locale}"
private const val DAY = 24 * 3600 * 1000L

class Review(val id: Int, val leaderId: Int, val authorName: String, val rating: Int, val content: String, val language: String, val createdAt: Long, val authorId: Int?) {
    val likes = mutableSetOf<Int>()
}

class ForexRoutes(private val routes: Routes) {
    private val state = routes.state
    private val accounts: List<JsonObject> = state.seed.getAsJsonArray("leaders").map { it.asJsonObject }
    /** The live leaders' accounts; an archived one shows only among its owner's other accounts and by its id. */
    private val leaders = accounts.filter { !archived(it) }
    private val reviews = leaders.flatMap { leader ->
        leader.getAsJsonArray("reviews")?.map { it.asJsonObject }?.map {
            Review(state.nextId(), leader.get("id").asInt, it.str("author")!!, it.get("rating").asInt, it.str("content")!!,
                it.str("language") ?: "en", System.currentTimeMillis() - (it.get("daysAgo")?.asLong ?: 1) * DAY, null)
        }.orEmpty()
    }.toMutableList()

    private fun archived(leader: JsonObject) = leader.get("archived")?.asBoolean == true

    private fun leader(id: Int): JsonObject = accounts.firstOrNull {
        it.get("id").asInt == id || it.get("account_id")?.asInt == id || it.get("user_account_id")?.asInt == id
    } ?: throw ApiError(404, "Leader $id not found")

    private fun optionalUser(call: Call): User? = call.header("Authorization")?.let { runCatching { routes.user(call) }.getOrNull() }

    /** A leader's daily gain curve (percent) over the last [days] days, the same on every call. */
    private fun gainCurve(leader: JsonObject, days: Int = 120): List<Pair<Long, Double>> {
        val random = Random(leader.get("id").asLong)
        val target = leader.get("gain").asDouble
        val today = System.currentTimeMillis() / DAY * DAY
        var value = 0.0
        return (0 until days).map { day ->
            value += target / days + random.nextGaussian() * (leader.get("risk")?.asDouble ?: 3.0) * 0.3
            today - (days - 1 - day) * DAY to round(value * 100) / 100
        }
    }

    private fun leaderJson(leader: JsonObject, user: User?): Map<String, Any?> {
        val id = leader.get("id").asInt
        val leaderReviews = reviews.filter { it.leaderId == id }
        val curve = gainCurve(leader, 30)
        val num = { name: String -> leader.get(name)?.takeUnless { it.isJsonNull }?.asDouble }
        val server = mapOf("min_trade_volume" to 0.01, "service_type_display" to leader.str("service_type_display"),
            "master_server_min_lot" to 0.01, "service_type" to leader.str("service_type"), "mul" to 1.0, "max_trade_volume" to 100.0)
        val description = leader.str("description").orEmpty()
        return mapOf(
            "id" to id, "account_id" to leader.get("account_id")?.asInt, "account_id_hidden" to false,
            "user_account_id" to leader.get("user_account_id").asInt, "profitability_current" to num("gain"),
            "gain_30_days" to (num("gain_30_days") ?: curve.last().second), "followers_change_7d" to (leader.get("followers_change_7d")?.asInt ?: 0),
            "rank" to leaders.sortedByDescending { it.get("gain").asDouble }.indexOf(leader) + 1, "min_deposit" to num("min_deposit"),
            "average_weekly_gain" to num("gain")?.let { round(it / 52 * 100) / 100 }, "display_name" to leader.str("display_name"),
            "server_name" to (leader.str("server_name") ?: "MT4-Real"), "followers_profit" to (num("followers_profit") ?: 0.0),
            "follower_funds" to (num("follower_funds") ?: 0.0), "perf_score" to (num("perf_score") ?: num("gain") ?: 0.0),
            "watchers" to (leader.get("watchers")?.asInt ?: 0) + state.users.values.count { id in it.watched },
            "leverage" to (leader.get("leverage")?.asInt ?: 100), "age_in_days" to leader.get("age_in_days")?.asInt,
            "investment_usd" to num("min_deposit"), "equity" to num("equity"), "risk" to (leader.get("risk")?.asInt ?: 3),
            "aggression" to (leader.str("aggression") ?: "moderate"), "gain" to num("gain"), "avatar_url" to leader.str("avatar_url"),
            "followers" to (leader.get("followers")?.asInt ?: 0) + state.users.values.sumOf { u -> u.copyRules.count { it.leaderId == id && it.status != "deleted" } },
            "profitable_trades_30_days" to num("profitable_trades_30_days"), "trading_method" to leader.str("trading_method"),
            "average_trade_time" to leader.str("average_trade_time"),
            "gain_chart" to mapOf("y_max" to curve.maxOf { it.second }, "points" to curve.map { listOf(isoDate(it.first), it.second) }),
            "country" to leader.str("country")?.let { mapOf("code" to it) }, "symbols" to leader.getAsJsonArray("symbols"),
            "min_trade_volume_30d" to 0.01, "max_trade_volume_30d" to 2.0,
            "balance_in_currency" to mapOf((leader.str("currency") ?: "USD") to (num("equity") ?: 0.0)),
            "equity_in_currency" to mapOf((leader.str("currency") ?: "USD") to (num("equity") ?: 0.0)),
            "currency" to (leader.str("currency") ?: "USD"), "balance" to num("equity"), "multiplier" to 1.0,
            "recommended_servers" to listOf(server), "server" to server,
            "projected_follower_profitability" to num("gain_30_days")?.let { it / 100 }, "projected_profitability_period" to 30,
            "descriptions" to mapOf("en" to description, "ru" to "", "fr" to "", "th" to "", "vi" to "", "de" to "", "zhs" to "", "ms" to "", "es" to "", "zht" to ""),
            "average_rating" to leaderReviews.takeIf { it.isNotEmpty() }?.let { r -> r.sumOf { it.rating }.toDouble() / r.size },
            "review_count" to leaderReviews.size, "name" to leader.str("name"), "max_drawdown" to num("max_drawdown"),
            "volatility_30d" to num("volatility"), "copy_commission" to mapOf("RUB" to null, "USD" to 0.0, "EUR" to 0.0),
            "full_name" to leader.str("name"), "is_archived" to archived(leader), "in_watchlist" to (user?.watched?.contains(id) == true),
            "service_type" to leader.str("service_type"), "tags" to leader.getAsJsonArray("tags"),
            "copy_fee" to mapOf("commission_scale" to 0.0, "profit_fraction" to (num("profit_fraction") ?: 0.2), "mode" to "profit", "multiplier" to 1.0),
            "closed_trades_public" to true, "open_trades_public" to true, "trade_volume_30d" to num("trade_volume_30d"),
            "latest_daily_gain" to round((curve.last().second - curve[curve.size - 2].second) * 100) / 100,
            "equity_stop_loss_level" to null, "max_drawdown_1y" to num("max_drawdown"),
            "service_type_display" to leader.str("service_type_display")
        )
    }

    /** A filter value "min:max" gives a range, either side empty for no bound ("5:", ":20"); anything else gives none. */
    private fun range(value: String): ClosedFloatingPointRange<Double>? {
        val sides = value.split(':').takeIf { it.size == 2 } ?: return null
        val min = sides[0].trim().toDoubleOrNull()
        val max = sides[1].trim().toDoubleOrNull()
        if (min == null && max == null) return null
        return (min ?: -Double.MAX_VALUE)..(max ?: Double.MAX_VALUE)
    }

    private fun filterLeaders(params: Map<String, String>, phrase: String?, user: User?): List<JsonObject> {
        var list = leaders.filter { leader ->
            phrase.isNullOrBlank() || listOf("display_name", "name").any { leader.str(it)?.contains(phrase, true) == true } ||
                leader.get("user_account_id").asString == phrase
        }
        val csv = { key: String -> params[key]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() } }
        csv("risks")?.let { risks -> list = list.filter { it.get("risk")?.asString in risks } }
        csv("currencies")?.let { values -> list = list.filter { it.str("currency") in values } }
        csv("country")?.let { values -> list = list.filter { leader -> values.any { it.equals(leader.str("country"), true) } } }
        csv("trading_methods")?.let { values -> list = list.filter { it.str("trading_method") in values } }
        csv("service_types")?.let { values -> list = list.filter { it.str("service_type") in values } }
        if (params["require_photo"] == "yes") list = list.filter { !it.str("avatar_url").isNullOrEmpty() }
        if (params["require_reviews"] == "yes") list = list.filter { leader -> reviews.any { it.leaderId == leader.get("id").asInt } }
        params.filterKeys { it.startsWith("filter_by_") }.forEach { (key, value) ->
            val field = key.removePrefix("filter_by_")
            val bounds = range(value) ?: return@forEach
            list = list.filter { it.get(field)?.takeUnless { v -> v.isJsonNull }?.asDouble?.let { v -> v in bounds } ?: false }
        }
        when (params["leader_set"]) {
            "watched" -> list = list.filter { user != null && it.get("id").asInt in user.watched }
            "tranding" -> list = list.sortedByDescending { it.get("followers_change_7d")?.asInt ?: 0 }
        }
        params["sort"]?.let { sort ->
            val field = if (sort == "perf_score2") "perf_score" else sort
            val key = { it: JsonObject -> it.get(field)?.takeUnless { v -> v.isJsonNull }?.asDouble ?: it.get("gain").asDouble }
            list = if (params["order"] == "asc") list.sortedBy(key) else list.sortedByDescending(key)
        }
        return list
    }

    private fun reviewJson(review: Review, user: User?) = mapOf(
        "id" to review.id, "authorName" to review.authorName, "authorProfile" to null, "title" to null, "content" to review.content,
        "rating" to review.rating.toFloat(), "likesCount" to review.likes.size, "language" to review.language,
        "createdAt" to isoDate(review.createdAt), "hasLiked" to (user != null && user.id in review.likes),
        "isOwner" to (user != null && review.authorId == user.id), "canReview" to false
    )

    private fun canReview(user: User, leaderId: Int) =
        user.copyRules.any { it.leaderId == leaderId } && reviews.none { it.leaderId == leaderId && it.authorId == user.id }

    private fun applicableAccounts(user: User): Map<String, Any?> = mapOf("data" to state.accountsOf(user).filter { !it.demo && !it.archived }.map {
        val equity = state.equity(it)
        mapOf(
            "accountId" to it.userAccountId.toInt(), "accountIdHidden" to false, "balance" to it.balance, "currency" to it.currency,
            "equity" to equity, "id" to it.id, "isValidCommissionAccount" to true, "leverage" to it.leverage, "minLot" to 0.01,
            "mul" to 1.0, "name" to it.name, "restrictions" to mapOf("allowBalanceOut" to true), "serverId" to 1,
            "serverName" to it.serverType, "serviceType" to "mt4", "serviceTypeDisplay" to "MT4",
            "follower" to mapOf("activeCopyRuleCount" to user.copyRules.count { r -> r.accountId == it.id.toString() && r.status == "active" },
                "copyRuleCount" to user.copyRules.count { r -> r.accountId == it.id.toString() }, "executeOnMp" to true)
        )
    })

    private fun rule(user: User, id: Int): CopyRule =
        user.copyRules.firstOrNull { it.id == id && it.status != "deleted" } ?: throw ApiError(404, "Copy rule $id not found")

    private fun ruleAccount(rule: CopyRule): Account? = rule.accountId?.toIntOrNull()?.let { state.accounts[it] }

    private fun ruleProfit(rule: CopyRule): Double {
        val account = ruleAccount(rule) ?: return 0.0
        return round(((state.equity(account) - rule.investment).takeIf { account.closed.isNotEmpty() || account.orders.isNotEmpty() } ?: 0.0) * 100) / 100
    }

    private fun validateRule(body: JsonObject, user: User, creating: Boolean): Account? {
        val leaderId = body.get("leader")?.takeUnless { it.isJsonNull }?.asInt ?: throw ApiError(422, "Validation Failed", mapOf("leader" to "Leader is required"))
        val leader = leader(leaderId)
        val investment = body.get("investment")?.takeUnless { it.isJsonNull }?.asDouble ?: throw ApiError(422, "Validation Failed", mapOf("investment" to "Investment is required"))
        leader.get("min_deposit")?.asDouble?.let { if (investment < it) throw ApiError(422, "Validation Failed", mapOf("investment" to "Minimum investment is $it")) }
        val accountId = body.get("followerAccountId")?.takeUnless { it.isJsonNull }?.asInt
        val account = accountId?.let { id -> state.accountsOf(user).firstOrNull { it.id == id || it.userAccountId == id.toString() } ?: throw ApiError(422, "Validation Failed", mapOf("followerAccountId" to "Unknown account")) }
        if (account == null && creating && body.get("createAccountAuto")?.asBoolean != true) {
            throw ApiError(422, "Validation Failed", mapOf("followerAccountId" to "Choose an account or let one be created"))
        }
        if (account != null && state.equity(account) < investment) throw ApiError(422, "Validation Failed", mapOf("investment" to "Not enough funds on the account"))
        return account
    }

    private fun documentJson(document: Document) = mapOf(
        "id" to document.id.toString(), "type" to document.type, "status" to document.status, "original_name" to document.fileName,
        "comment" to null, "is_reverification" to false, "checked_at" to null
    )

    private fun kycFileJson(document: Document) = mapOf(
        "id" to document.id.toString(), "status" to document.status, "document_id" to document.id, "type" to document.type,
        "name" to document.fileName, "created_at" to isoDate(document.uploadedAt), "checked_at" to null, "comment" to null
    )

    private fun kycDocumentTypes() = state.seed.getAsJsonArray("kycDocumentTypes")?.map { it.asString } ?: listOf("proof_of_income")

    /** The "type" part and the file part (name, size) of a multipart upload. */
    private fun upload(call: Call): Document {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Multipart body expected")
        var type: String? = null
        var fileName: String? = null
        var size = 0
        call.body.split("--$boundary").forEach { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (file != null) { fileName = file; size = content.length } else if (name == "type") type = content.trim()
        }
        if (type.isNullOrEmpty()) throw ApiError(422, "Validation Failed", mapOf("type" to "Document type is required"))
        if (fileName == null || size == 0) throw ApiError(422, "Validation Failed", mapOf("file" to "File is required"))
        return Document(state.nextId(), type!!, fileName!!, size, System.currentTimeMillis())
    }

    private fun kycJson(user: User): Map<String, Any?> {
        val kyc = user.kyc
        return mapOf(
            "profession" to (kyc.obj("profession") ?: JsonObject()),
            // Unanswered, the ranges hold the bounds of the options offered, and the choices lists are empty.
            "financial_information" to (kyc.obj("financial_information") ?: JsonObject().apply {
                listOf("gross_income", "net_worth", "planned_investment").forEach { add(it, state.seed.obj("kycRangeOptions")?.getAsJsonArray(it) ?: JsonArray()) }
                listOf("origin_of_funds", "investment_goal").forEach { add(it, JsonArray()) }
            }),
            "trading_experience" to (kyc.obj("trading_experience") ?: JsonObject().apply {
                addProperty("min_trades_per_quarter", 0); addProperty("max_trades_per_quarter", 0)
            }),
            "beneficial_owner" to kyc.str("beneficial_owner"),
            "sign" to (kyc.obj("sign") ?: JsonObject().apply { addProperty("confirm", false) }),
            "status" to when { user.kycFinalized -> "under_review"; kyc.size() > 0 -> "in_progress"; else -> "required" }
        )
    }

    private fun pdf(text: String): ByteArray {
        val lines = text.lines().joinToString(" ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*" }
        val stream = "BT /F1 10 Tf 14 TL 40 800 Td $lines ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    fun register() = with(routes) {
        // Leaders
        route("GET", "$TR/share4you/leaders") { call ->
            val user = optionalUser(call)
            val params = call.query.mapValues { it.value.joinToString(",") }
            val list = filterLeaders(params, call.q("phrase"), user)
            val offset = call.q("offset")?.toIntOrNull() ?: 0
            val limit = call.q("limit")?.toIntOrNull() ?: 20
            json(200, mapOf("count" to list.size, "data" to list.drop(offset).take(limit).map { leaderJson(it, user) }))
        }
        route("GET", "$TR/share4you/leaders/similar_to/{id}") { call ->
            val user = user(call)
            val leader = leader(call.path("id").toInt())
            val investment = call.q("investment")?.toDoubleOrNull() ?: Double.MAX_VALUE
            val list = leaders.filter {
                it !== leader && kotlin.math.abs((it.get("risk")?.asInt ?: 3) - (leader.get("risk")?.asInt ?: 3)) <= 1 &&
                    (it.get("min_deposit")?.asDouble ?: 0.0) <= investment
            }
            val offset = call.q("offset")?.toIntOrNull() ?: 0
            val limit = call.q("limit")?.toIntOrNull() ?: 10
            json(200, mapOf("count" to list.size, "data" to list.drop(offset).take(limit).map { leaderJson(it, user) }))
        }
        route("GET", "$TR/share4you/leaders/{id}/other-accounts") { call ->
            user(call)
            val leader = leader(call.path("id").toInt())
            val subset = call.q("subset")
            val others = accounts.filter {
                it !== leader && it.str("owner") != null && it.str("owner") == leader.str("owner") && (subset == null || archived(it) == (subset == "archived"))
            }
            val offset = call.q("offset")?.toIntOrNull() ?: 0
            val limit = call.q("limit")?.toIntOrNull() ?: 10
            json(200, mapOf("count" to others.size, "hasNext" to (others.size > offset + limit), "data" to others.drop(offset).take(limit).map {
                val curve = gainCurve(it, 30)
                mapOf(
                    "accountId" to it.get("account_id")?.asInt, "id" to it.get("id").asInt, "name" to it.str("display_name"),
                    "currency" to it.str("currency"), "equity" to it.get("equity")?.asDouble, "balance" to it.get("equity")?.asDouble,
                    "serverName" to it.str("server_name"), "serviceType" to it.str("service_type"),
                    "leader" to mapOf(
                        "accountId" to it.get("account_id")?.asInt, "id" to it.get("id").asInt, "gain" to it.get("gain").asDouble,
                        "age" to it.get("age_in_days")?.asInt, "isArchived" to archived(it), "serverName" to it.str("server_name"),
                        "activeFollowersCount" to it.get("followers")?.asInt, "maxGain" to curve.maxOf { p -> p.second },
                        "gainChart" to mapOf("points" to curve.map { p -> listOf(isoDate(p.first), p.second.toString()) }, "yMax" to curve.maxOf { p -> p.second }),
                        "profile" to mapOf("avatarUrl" to it.str("avatar_url"), "countryCode" to it.str("country"), "displayName" to it.str("display_name"),
                            "fullName" to it.str("name"), "id" to it.get("id").asInt, "photoUrl" to it.str("avatar_url"))
                    )
                )
            }))
        }
        route("GET", "$TR/share4you/leaders/{accountId}/charts/traded-instruments") { call ->
            user(call)
            val leader = leader(call.path("accountId").toInt())
            val random = Random(leader.get("id").asLong * 31)
            val symbols = leader.getAsJsonArray("symbols")?.map { it.asString }.orEmpty()
            val counts = symbols.map { 5 + random.nextInt(60) }
            json(200, symbols.mapIndexed { i, symbol ->
                mapOf("instrument" to symbol, "count" to counts[i], "tradesFraction" to counts[i].toFloat() / counts.sum(),
                    "averageProfit" to 10 + random.nextInt(90), "averageLoss" to -(5 + random.nextInt(60)),
                    "profitableFraction" to 0.4f + random.nextFloat() * 0.4f)
            })
        }
        route("GET", "$TR/share4you/leaders/{accountId}/charts/{chartType}") { call ->
            val leader = leader(call.path("accountId").toInt())
            val start = call.q("start_date")?.let { parseDate(it) } ?: 0L
            val end = call.q("end_date")?.let { parseDate(it) } ?: Long.MAX_VALUE
            val equity = leader.get("equity")?.asDouble ?: 1000.0
            val series = gainCurve(leader).filter { it.first in start..(end + DAY - 1) }.map { (time, gain) ->
                val value = when (call.path("chartType")) {
                    "equity", "balance" -> round(equity / (1 + leader.get("gain").asDouble / 100) * (1 + gain / 100) * 100) / 100
                    "drawdown" -> -kotlin.math.abs(round((gain - (gainCurve(leader).filter { it.first <= time }.maxOf { it.second })) * 100) / 100)
                    else -> gain
                }
                listOf(time.toDouble(), value)
            }
            json(200, mapOf("series" to series))
        }
        route("GET", "$TR/share4you/leaders/{accountId}/applicable-accounts") { call -> leader(call.path("accountId").toInt()); json(200, applicableAccounts(user(call))) }
        route("POST", "$TR/share4you/leaders/{accountId}/watch") { call ->
            user(call).watched += leader(call.path("accountId").toInt()).get("id").asInt
            empty()
        }
        route("DELETE", "$TR/share4you/leaders/{accountId}/watch") { call ->
            user(call).watched -= leader(call.path("accountId").toInt()).get("id").asInt
            empty()
        }
        route("GET", "$TR/share4you/leaders/{accountId}/reviews") { call ->
            val user = user(call)
            val leaderId = leader(call.path("accountId").toInt()).get("id").asInt
            var list = reviews.filter { it.leaderId == leaderId }.sortedByDescending { it.createdAt }
            call.q("language")?.let { lang -> list = list.filter { it.language == lang } }
            call.q("rating")?.toIntOrNull()?.let { rating -> list = list.filter { it.rating == rating } }
            if (call.q("sort") == "likes") list = list.sortedByDescending { it.likes.size }
            val offset = call.q("offset")?.toIntOrNull() ?: 0
            val limit = call.q("limit")?.toIntOrNull() ?: 20
            json(200, mapOf("count" to list.size, "data" to list.drop(offset).take(limit).map { reviewJson(it, user) }, "canReview" to canReview(user, leaderId)))
        }
        route("POST", "$TR/share4you/leaders/{accountId}/reviews") { call ->
            val user = user(call)
            val leaderId = leader(call.path("accountId").toInt()).get("id").asInt
            if (!canReview(user, leaderId)) throw ApiError(403, "Only followers who have not reviewed this leader yet can review")
            val rating = call.json.get("rating")?.asInt ?: 0
            val content = call.json.str("content")?.trim().orEmpty()
            if (rating !in 1..5) throw ApiError(422, "Validation Failed", mapOf("rating" to "Rating must be 1 to 5"))
            if (content.isEmpty()) throw ApiError(422, "Validation Failed", mapOf("content" to "Review text is required"))
            val review = Review(state.nextId(), leaderId, "${user.firstName} ${user.lastName.take(1)}.".trim(), rating, content, user.lang, System.currentTimeMillis(), user.id)
            reviews += review
            json(200, reviewJson(review, user))
        }
        route("POST", "$TR/share4you/leaders/{leaderId}/reviews/{reviewId}/like") { call ->
            val user = user(call)
            val review = reviews.firstOrNull { it.id == call.path("reviewId").toInt() } ?: throw ApiError(404, "Review not found")
            if (review.authorId == user.id) throw ApiError(403, "Authors cannot like their own review")
            review.likes += user.id
            empty()
        }
        route("DELETE", "$TR/share4you/leaders/{leaderId}/reviews/{reviewId}/like") { call ->
            val user = user(call)
            val review = reviews.firstOrNull { it.id == call.path("reviewId").toInt() } ?: throw ApiError(404, "Review not found")
            review.likes -= user.id
            empty()
        }
        route("GET", "$TR/share4you/leaders/{userAccountId}") { call ->
            json(200, leaderJson(leader(call.path("userAccountId").toInt()), optionalUser(call)))
        }

        // Copy rules
        route("POST", "$TR/share4you/copy-rules") { call ->
            val user = user(call)
            val body = call.json
            val account = validateRule(body, user, true)
                ?: state.createAccount(user, false, "classic_ndd", "mt4", body.str("investmentCurrency") ?: "USD", 100, "Copy ${body.str("name").orEmpty()}".trim())
            val rule = CopyRule(state.nextId(), body.get("leader").asInt, account.id.toString(), body.get("investment").asDouble, body)
            user.copyRules += rule
            json(200, ruleResult(rule))
        }
        route("GET", "$TR/share4you/api/v1/copy-rules/general-info") { call ->
            val user = user(call)
            val rules = user.copyRules.filter { it.status != "deleted" }
            val accounts = rules.mapNotNull { ruleAccount(it) }.distinct()
            val profit = rules.sumOf { ruleProfit(it) }
            json(200, mapOf("total_profit" to profit, "equity" to accounts.sumOf { state.equity(it) },
                "balance" to accounts.sumOf { it.balance }, "currency" to "USD"))
        }
        route("GET", "$TR/share4you/api/v1/copy-rules") { call ->
            val user = user(call)
            val search = call.q("search")
            json(200, mapOf("data" to user.copyRules.filter { it.status != "deleted" }.filter { rule ->
                search.isNullOrBlank() || rule.settings.str("name")?.contains(search, true) == true ||
                    leader(rule.leaderId).str("display_name")?.contains(search, true) == true
            }.map { rule ->
                val leader = leader(rule.leaderId)
                val account = ruleAccount(rule)
                mapOf(
                    "id" to rule.id, "name" to rule.settings.str("name"), "profit" to ruleProfit(rule),
                    "equity" to account?.let { state.equity(it) }, "balance" to account?.balance, "currency" to account?.currency,
                    "isDeleted" to false, "followerAccountId" to account?.userAccountId?.toInt(), "followerTrId" to account?.id,
                    "leader" to mapOf("avatar" to leader.str("avatar_url"), "name" to leader.str("display_name"), "isArchived" to false,
                        "isPublic" to true, "masterStatus" to if (rule.status == "paused") 0 else 1)
                )
            }))
        }
        route("GET", "$TR/share4you/api/v1/copy-rules/{id}") { call ->
            val user = user(call)
            val rule = rule(user, call.path("id").toInt())
            val leader = leader(rule.leaderId)
            val account = ruleAccount(rule)
            val settings = rule.settings
            val num = { name: String -> settings.get(name)?.takeUnless { it.isJsonNull }?.asDouble }
            json(200, mapOf(
                "id" to rule.id,
                "leader" to mapOf("id" to leader.get("id").asInt, "leaderTrId" to leader.get("account_id")?.asInt, "avatar" to leader.str("avatar_url"),
                    "name" to leader.str("display_name"), "recommendedInvestmentAmount" to leader.get("min_deposit")?.asDouble,
                    "accountNumber" to leader.get("user_account_id").asInt, "serverName" to leader.str("server_name")),
                "equity" to account?.let { state.equity(it) }, "balance" to account?.balance, "profit" to ruleProfit(rule),
                "currency" to account?.currency, "openTrades" to account?.orders?.size, "isPaused" to (rule.status == "paused"),
                "settings" to mapOf("name" to settings.str("name"), "investmentAmount" to rule.investment,
                    "allowedSymbols" to settings.get("allowedSymbols")?.takeIf { it.isJsonArray }, "scale" to num("scale"),
                    "autoRescale" to settings.get("autoRescale")?.takeUnless { it.isJsonNull }?.asBoolean,
                    "minTradeVolume" to num("minTradeVolume"), "maxTradeVolume" to num("maxTradeVolume"),
                    "maxAllowedOpenVolume" to num("maxTotalVolume"), "feeMode" to "profit", "stopLossSpreads" to num("stopLossSpreads")),
                "followerAccountId" to account?.userAccountId?.toInt(), "followerTrId" to account?.id,
                "followerServerName" to account?.serverType, "leverage" to account?.leverage
            ))
        }
        route("GET", "$TR/share4you/copy-rules/{ruleId}/applicable-accounts") { call ->
            val user = user(call)
            rule(user, call.path("ruleId").toInt())
            json(200, applicableAccounts(user))
        }
        route("PUT", "$TR/share4you/copy-rules/{copyRuleId}") { call ->
            val user = user(call)
            val rule = rule(user, call.path("copyRuleId").toInt())
            val account = validateRule(call.json, user, false)
            rule.settings = call.json
            rule.investment = call.json.get("investment").asDouble
            if (account != null) rule.accountId = account.id.toString()
            empty()
        }
        route("POST", "$TR/share4you/copy-rules/{copyRuleId}/pause") { call ->
            val rule = rule(user(call), call.path("copyRuleId").toInt())
            rule.status = if (rule.status == "paused") "active" else "paused"
            empty()
        }
        route("DELETE", "$TR/share4you/copy-rules/{copyRuleId}") { call ->
            rule(user(call), call.path("copyRuleId").toInt()).status = "deleted"
            empty()
        }

        // KYC questionnaire and documents
        route("GET", "$TR/user/kyc/questionnaire") { call -> json(200, kycJson(user(call))) }
        route("PUT", "$TR/user/kyc/questionnaire") { call ->
            val user = user(call)
            if (user.kycFinalized) throw ApiError(422, "The questionnaire is already finalised")
            val known = setOf("profession", "financial_information", "trading_experience", "beneficial_owner", "sign")
            val sections = call.json.entrySet().filter { it.key in known }
            if (sections.isEmpty()) throw ApiError(422, "Unknown questionnaire section")
            sections.forEach { user.kyc.add(it.key, it.value) }
            empty()
        }
        route("POST", "$TR/user/kyc/questionnaire/finalize") { call ->
            val user = user(call)
            val missing = listOf("profession", "financial_information", "trading_experience", "sign").filter { !user.kyc.has(it) }
            if (missing.isNotEmpty()) throw ApiError(422, "Missing sections: ${missing.joinToString()}")
            if (user.kyc.obj("sign")?.get("confirm")?.asBoolean != true) throw ApiError(422, "The questionnaire must be signed")
            user.kycFinalized = true
            empty()
        }
        route("GET", "$TR/user/kyc/questionnaire/export") { call ->
            val user = user(call)
            val text = "KYC questionnaire of ${user.firstName} ${user.lastName}\n" +
                user.kyc.entrySet().joinToString("\n") { "${it.key}: ${it.value}" }
            bytes("application/pdf", pdf(text))
        }
        route("GET", "$TR/user/kyc/documents") { call ->
            val user = user(call)
            json(200, kycDocumentTypes().map { type ->
                val files = user.kycDocuments.filter { it.type == type }
                // Files wait for review once confirmed; a type with an unconfirmed file is still in progress.
                mapOf("type" to type, "status" to when { files.isEmpty() -> "required"; files.any { it.status == "uploaded" } -> "in_progress"; else -> "waiting_for_review" },
                    "comment" to null, "files" to files.map { kycFileJson(it) })
            })
        }
        // The example picture of each document type listed: one plain grey JPEG.
        route("GET", "/{type}/example.jpg") { call ->
            if (call.path("type") !in kycDocumentTypes()) throw ApiError(404, "No example for ${call.path("type")}")
            val image = java.awt.image.BufferedImage(160, 100, java.awt.image.BufferedImage.TYPE_INT_RGB)
            (image.raster.dataBuffer as java.awt.image.DataBufferInt).data.fill(0xB0B0B0)
            val jpeg = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "jpg", it) }
            bytes("image/jpeg", jpeg.toByteArray())
        }
        route("PATCH", "$TR/user/kyc/documents") { call ->
            val user = user(call)
            if (user.kycDocuments.isEmpty()) throw ApiError(422, "Upload a document first")
            user.kycDocumentsConfirmed = true
            user.kycDocuments.forEach { it.status = "pending" }
            empty()
        }
        route("POST", "$TR/user/kyc/documents/files") { call ->
            val user = user(call)
            val document = upload(call)
            user.kycDocuments += document
            json(200, kycFileJson(document))
        }
        route("DELETE", "$TR/user/kyc/documents/files/{id}") { call ->
            val user = user(call)
            if (!user.kycDocuments.removeIf { it.id.toString() == call.path("id") }) throw ApiError(404, "Document not found")
            empty()
        }
        route("GET", "$TR/user/verification/documents") { call -> json(200, user(call).documents.map { documentJson(it) }) }
        route("POST", "$TR/user/verification/documents/confirm") { call ->
            val user = user(call)
            if (user.documents.isEmpty()) throw ApiError(422, "Upload a document first")
            user.documentsConfirmed = true
            user.documents.forEach { it.status = "pending" }
            empty()
        }
        route("POST", "$TR/user/verification/documents") { call ->
            val user = user(call)
            val document = upload(call)
            user.documents += document
            json(200, documentJson(document))
        }
        route("DELETE", "$TR/user/verification/documents/{id}") { call ->
            val user = user(call)
            if (!user.documents.removeIf { it.id.toString() == call.path("id") }) throw ApiError(404, "Document not found")
            empty()
        }
        route("PUT", "$TR/user/verification/personal-data") { call ->
            val user = user(call)
            val body = call.json.obj("verification") ?: throw ApiError(400, "Missing verification")
            val errors = mutableMapOf<String, String>()
            listOf("address", "city", "zipcode", "birthday").forEach { if (body.str(it).isNullOrBlank()) errors[it] = "This value should not be blank." }
            val country = state.seed.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.get("id").asString == body.str("country") }
            if (country == null) errors["country"] = "Unknown country"
            if (errors.isNotEmpty()) throw ApiError(422, "Validation Failed", errors)
            user.address = body.str("address"); user.city = body.str("city"); user.zipCode = body.str("zipcode")
            user.birthday = body.str("birthday"); user.country = country!!.str("code")
            user.taxId = body.obj("tax_info")?.str("tin")
            body.obj("fatca")?.let { fatca ->
                val copy = fatca.deepCopy()
                state.seed.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.get("id").asString == fatca.str("citizenship") }
                    ?.let { copy.addProperty("citizenship", it.str("code")) }
                user.personalData.add("fatca", copy)
            }
            body.str("planned_investment")?.let { user.personalData.addProperty("planned_investment", it) }
            val fatca = user.personalData.obj("fatca")
            json(200, mapOf(
                "city" to user.city, "zipcode" to user.zipCode, "address" to user.address,
                "country" to mapOf("id" to country.str("id"), "name" to country.str("name"), "code" to country.str("code")),
                "fatca" to fatca?.let { mapOf("citizenship" to null, "resident" to it.get("resident")?.asBoolean, "politician" to it.get("politician")?.asBoolean,
                    "total_annual_income" to it.str("total_annual_income"), "amount_of_funds_to_be_invested" to it.str("amount_of_funds_to_be_invested"),
                    "source_of_funds_to_be_invested" to it.str("source_of_funds_to_be_invested")) },
                "birthday" to user.birthday
            ))
        }
        route("POST", "$TR/user/send-phone-verification-code") { call ->
            user(call)
            val phone = call.json.str("phone") ?: call.json.obj("user")?.str("phone") ?: throw ApiError(422, "Validation Failed", mapOf("phone" to "Phone is required"))
            state.makeCode(phone)
            json(200, emptyMap<String, Any>())
        }
        route("POST", "$TR/user/send-email-verification-code") { call ->
            user(call)
            val email = call.json.str("email") ?: call.json.obj("user")?.str("email") ?: throw ApiError(422, "Validation Failed", mapOf("email" to "E-mail is required"))
            state.makeCode(email)
            json(200, emptyMap<String, Any>())
        }

        // Messages
        route("GET", "$TR/messages/unread-count") { call -> json(200, mapOf("unread_messages_number" to user(call).messages.count { !it.opened })) }
        route("GET", "$TR/messages") { call ->
            val user = user(call)
            val perPage = 20
            val offset = call.q("offset")?.toIntOrNull() ?: 0
            val list = user.messages.sortedByDescending { it.createdAt }
            val page = list.drop(offset).take(perPage)
            json(200, mapOf(
                "data" to page.map { mapOf("recipient_id" to it.recipientId, "subject" to it.subject, "body" to it.body,
                    "sender" to mapOf("email" to "support@127.0.0.1", "name" to "Support"), "created_at" to isoDate(it.createdAt), "opened" to it.opened) },
                "pagination" to mapOf("total" to list.size, "count" to page.size, "per_page" to perPage,
                    "current_page" to offset / perPage + 1, "total_pages" to (list.size + perPage - 1) / perPage)
            ))
        }
        route("PUT", "$TR/messages/{recipientId}/open") { call ->
            val message = user(call).messages.firstOrNull { it.recipientId == call.path("recipientId") } ?: throw ApiError(404, "Message not found")
            message.opened = true
            empty()
        }

        // Notification subscriptions (the events listed are the enabled ones of that channel)
        listOf("internal" to "internal", "email" to "email_subscription", "sms" to "sms_subscription").forEach { (channel, key) ->
            route("POST", "$TR/subscription/$channel") { call ->
                val user = user(call)
                val events = call.json.obj(key)?.getAsJsonArray("event")?.map { it.asString } ?: throw ApiError(422, "Missing $key")
                user.notificationSettings[channel] = events
                // The user's subscriptions hold, per event, whether it is on in the app and by e-mail.
                (user.subscriptions.keys + events).forEach { event ->
                    val (inApp, byEmail) = user.subscriptions[event] ?: (false to false)
                    when (channel) {
                        "internal" -> user.subscriptions[event] = (event in events) to byEmail
                        "email" -> user.subscriptions[event] = inApp to (event in events)
                    }
                }
                empty()
            }
        }

        // Push notifications
        route("POST", "/push-notifications/subscriptions") { call ->
            val user = user(call)
            val eventType = call.json.str("eventType")?.takeIf { it.startsWith("EGLOBAL_EVENT_TYPE_") } ?: throw ApiError(422, "Unknown event type")
            user.pushSubscriptions.values.firstOrNull { it["eventType"] == eventType }?.let { return@route json(200, it) }
            val subscription = mapOf("id" to state.nextId(), "eventType" to eventType)
            user.pushSubscriptions[subscription["id"] as Int] = subscription
            json(200, subscription)
        }
        route("DELETE", "/push-notifications/subscriptions/{id}") { call ->
            user(call).pushSubscriptions.remove(call.path("id").toInt()) ?: throw ApiError(404, "Subscription not found")
            empty()
        }
        route("GET", "/push-notifications/users/self") { call ->
            val user = user(call)
            val now = isoDate(System.currentTimeMillis())
            json(200, mapOf("id" to user.id.toString(), "localeName" to (user.push["localeName"] ?: user.lang),
                "subscriptions" to user.pushSubscriptions.values.toList(), "created" to (user.push["created"] ?: now), "updated" to (user.push["updated"] ?: now)))
        }
        route("POST", "/push-notifications/users/self") { call ->
            val user = user(call)
            user.push["localeName"] = call.json.str("localeName") ?: throw ApiError(422, "Missing localeName")
            user.push.putIfAbsent("created", isoDate(System.currentTimeMillis()))
            user.push["updated"] = isoDate(System.currentTimeMillis())
            empty()
        }
        route("POST", "/push-notifications/users/self/associate-registration-token") { call ->
            user(call).fcmTokens += call.json.str("fcmToken")?.takeIf { it.isNotEmpty() } ?: throw ApiError(422, "Missing fcmToken")
            empty()
        }

        // Public statistics
        route("GET", "/en/statistics/public/server.js") { _ ->
            synchronized(state) {
                val base = state.seed.obj("statistics")
                json(200, mapOf(
                    "accounts" to (base?.get("accounts")?.asInt ?: 0) + state.accounts.size,
                    "open_orders" to (base?.get("open_orders")?.asInt ?: 0) + state.accounts.values.sumOf { it.orders.size },
                    "total_orders" to (base?.get("total_orders")?.asInt ?: 0) + state.accounts.values.sumOf { it.orders.size + it.closed.size }
                ))
            }
        }

        // Documents the app's links name (agreements, terms, privacy policy): PDFs kept beside seed.json
        route("GET", "/documents/{name}") { call ->
            val file = java.io.File("stubs/backend", call.path("name")).takeIf { it.isFile && it.extension == "pdf" }
                ?: throw ApiError(404, "No document ${call.path("name")}")
            bytes("application/pdf", file.readBytes())
        }
    }

    private fun ruleResult(rule: CopyRule): Map<String, Any?> {
        val account = ruleAccount(rule)
        val settings = rule.settings
        return mapOf(
            "allowCopy" to true, "allowedSymbols" to settings.get("allowedSymbols")?.takeIf { it.isJsonArray }, "auto" to settings.get("auto"),
            "autoRescale" to settings.get("autoRescale"), "createAccountAuto" to settings.get("createAccountAuto"),
            "created" to isoDate(rule.createdAt), "feeMode" to "profit", "followerAccountId" to account?.userAccountId?.toInt(),
            "followerAccount" to account?.let { mapOf("accountId" to it.userAccountId.toInt(), "id" to it.id, "balance" to it.balance,
                "equity" to state.equity(it), "currency" to it.currency, "leverage" to it.leverage, "name" to it.name) },
            "id" to rule.id, "investment" to rule.investment, "investmentCurrency" to (account?.currency ?: "USD"), "isMirrored" to false,
            "isPaused" to (rule.status == "paused"), "leader" to rule.leaderId, "leaderV1" to rule.leaderId,
            "maxTotalVolume" to settings.get("maxTotalVolume"), "maxTradeVolume" to settings.get("maxTradeVolume"),
            "minTradeVolume" to settings.get("minTradeVolume"), "name" to settings.str("name"), "openTradeCount" to (account?.orders?.size ?: 0),
            "pendingReview" to false, "profit" to ruleProfit(rule), "profitCurrency" to (account?.currency ?: "USD"), "profitFeePaid" to 0.0,
            "scale" to settings.get("scale"), "stopLossSpreads" to settings.get("stopLossSpreads"), "version" to 1, "warnings" to emptyList<String>(),
            "copyOpenTrades" to settings.get("copyOpenTrades")
        )
    }
}

internal fun parseDate(text: String): Long? = text.toLongOrNull()?.let { if (it < 100_000_000_000L) it * 1000 else it }
    ?: runCatching { java.time.LocalDate.parse(text.take(10)).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }.getOrNull()

/*
 * Stand-in for the back end's trader room API (/api/trader/{locale}/...): authentication with
 * JWTs, registration with verification codes, forgot/change password, the user, trading accounts
 * (create, rename, archive, favourite, leverage, demo deposit, overview), the marketplace token,
 * config (countries, trade servers, account classes, jurisdiction) and contest claims. JSON keys
 * are those the app's Gson models read (AndroidFieldNamingStrategy drops a leading "m").
 */
package stubs.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

private const val TR = "/api/trader/{locale}"

internal fun isoDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

class TraderRoomRoutes(private val routes: Routes) {
    private val state = routes.state
    private val seed = state.seed
    private val pageKeys = mutableMapOf<String, Int>()
    private val defaultAccounts = mutableMapOf<String, Int>()

    private fun countries() = seed.getAsJsonArray("countries").map { it.asJsonObject }

    private fun country(code: String?) = countries().firstOrNull {
        code != null && (it.str("code").equals(code, true) || it.str("id") == code)
    }

    private fun countryJson(code: String?) = country(code)?.let { mapOf("id" to it.str("id"), "name" to it.str("name"), "code" to it.str("code")) }

    private fun servers() = seed.getAsJsonArray("tradeServers").map { it.asJsonObject }

    private fun server(account: Account) = servers().firstOrNull {
        (it.get("demo")?.asBoolean ?: false) == account.demo && it.str("client") == account.client
    } ?: servers().first { (it.get("demo")?.asBoolean ?: false) == account.demo }

    fun serverJson(server: JsonObject): Map<String, Any?> = mapOf(
        "id" to server.str("id"), "name" to server.str("name"), "client" to server.str("client"),
        "title" to server.str("title"), "terminal_title" to server.str("title"), "suffix" to server.str("suffix"),
        "public_suffix" to server.str("suffix"), "mp_server_id" to server.str("id"), "aClass" to server.str("serverClass"),
        "share4you_register_allowed" to true, "mul" to 1.0f, "ul" to 1.0f
    )

    private fun leverageJson(leverage: Int) = mapOf("leverage" to leverage, "value" to leverage, "display_value" to "1:$leverage")

    private fun leverages(): List<Int> = seed.getAsJsonArray("leverages")?.map { it.asInt } ?: listOf(50, 100, 200, 500)

    fun userJson(user: User): Map<String, Any?> {
        val accounts = state.accountsOf(user)
        return mapOf(
            "city" to user.city, "zipcode" to user.zipCode, "tax_info" to mapOf("tin" to user.taxId),
            "birthday" to user.birthday, "language" to mapOf("legacy_code" to user.lang, "name" to Locale(user.lang).getDisplayLanguage(Locale.ENGLISH), "code" to user.lang),
            "is_verified" to (user.documentsConfirmed && user.emailVerified), "id" to user.id, "email" to user.email,
            "phone" to user.phone, "name" to "${user.firstName} ${user.lastName}".trim(),
            "phone_number_verified" to user.phoneVerified, "email_verified" to user.emailVerified, "lang" to user.lang,
            "address" to user.address, "country" to countryJson(user.country), "login" to user.login,
            "first_name" to user.firstName, "last_name" to user.lastName, "isBlock" to false,
            "has_deposits" to accounts.any { a -> !a.demo && a.operations.any { it.operation == "DEPOSIT" } },
            "has_demo_account" to accounts.any { it.demo }, "has_trading_account" to accounts.any { !it.demo },
            "has_leader_account" to false, "has_follower_account" to user.copyRules.isNotEmpty(),
            "subscriptions" to user.subscriptions.map { (event, value) ->
                mapOf("event" to event, "is_enabled" to value.first, "is_email_delivery_method" to value.second)
            },
            "jurisdiction" to user.jurisdiction, "is_reverification" to false,
            "is_kyc_questionnaire" to !user.kycFinalized, "is_kyc_documents" to !user.kycDocumentsConfirmed
        )
    }

    fun accountJson(account: Account): Map<String, Any?> {
        val equity = state.equity(account)
        val margin = state.margin(account)
        val server = server(account)
        return mapOf(
            "id" to account.id.toString(), "name" to account.name, "user_account_id" to account.userAccountId,
            "type" to if (account.demo) 10 else 1, "share_status" to null, "currency" to account.currency,
            "group" to server.str("serverClass"), "insert_date" to isoDate(account.insertDate), "fx_pro" to true,
            "trade_account" to mapOf(
                "balance" to account.balance, "margin" to margin, "argin" to margin, "freemargin" to equity - margin,
                "equity" to equity, "credit" to 0.0, "leverage" to account.leverage, "group" to server.str("serverClass"),
                "isEnabled" to !account.archived, "isRead_only" to account.archived, "opened_operations" to account.orders.size
            ),
            "leverage" to leverageJson(account.leverage), "trade_server" to serverJson(server),
            "is_cent" to false, "is_swap_free" to false, "currencySymbol" to null, "server_type" to account.serverType
        )
    }

    private fun overviewJson(account: Account): Map<String, Any?> {
        val server = serverJson(server(account))
        return mapOf(
            "id" to account.id, "user_account_id" to account.userAccountId.toInt(), "name" to account.name,
            "currency" to account.currency, "insert_date" to isoDate(account.insertDate), "is_cent" to false,
            "trade_server" to server, "leverage" to leverageJson(account.leverage),
            "archivable" to (!account.archived && account.orders.isEmpty()), "unarchivable" to account.archived,
            "archived" to account.archived, "is_favourite" to account.favourite, "is_share4you_leader" to false,
            "is_share4you_follower" to state.users[account.userId]!!.copyRules.any { it.accountId == account.id.toString() },
            "server_type" to account.serverType, "server" to server, "section" to if (account.demo) "demo" else "real",
            "type" to if (account.demo) 10 else 1, "group" to account.serverType, "on_marketplace" to true,
            "partner_program_alias" to null, "affid" to null, "welcome_bonus_account" to false, "swap_mode" to "standard",
            "under_quarantine" to false, "is_old_local_depositor_client" to false, "is_local_depositor" to false,
            "is_allowed_to_deposit" to !account.demo, "is_allowed_to_withdraw" to !account.demo
        )
    }

    private fun account(user: User, id: String): Account =
        id.toIntOrNull()?.let { state.accounts[it] }?.takeIf { it.userId == user.id }
            ?: state.accounts.values.firstOrNull { it.userId == user.id && it.userAccountId == id }
            ?: throw ApiError(404, "Account $id not found")

    private fun userBy(identifier: String?): User? = identifier?.let { id ->
        state.users.values.firstOrNull { it.email.equals(id, true) || it.phone == id || it.login == id }
    }

    private fun passwordPair(password: JsonObject?): String {
        val value = password?.str("password")
        if (value.isNullOrEmpty() || value.length < 6) throw ApiError(422, "Validation Failed", mapOf("password" to "Password must have at least 6 characters"))
        if (password.str("password_confirmation").let { it != null && it != value }) {
            throw ApiError(422, "Validation Failed", mapOf("password_confirmation" to "Passwords do not match"))
        }
        return value
    }

    /** The phone or e-mail a registration's code was sent to: the e-mail when identifier_type says so. */
    private fun codeIdentifier(user: JsonObject): String? =
        if (user.str("identifier_type") == "email") user.str("email") else user.str("phone")?.takeIf { it.isNotEmpty() } ?: user.str("email")

    /**
     * Field errors of a registration body, as validate-user and create-user report them. The app's
     * registration screens read the e-mail field's errors under "e-mail". validate-user checks the
     * fields a step sends (an invitation code alone, a phone or e-mail with its code); create-user
     * needs a phone or e-mail.
     */
    private fun validateUser(user: JsonObject, creating: Boolean = true): Map<String, String> {
        val errors = mutableMapOf<String, String>()
        val email = user.str("email")
        val phone = user.str("phone")
        if (creating && email.isNullOrEmpty() && phone.isNullOrEmpty()) errors["phone"] = "Phone or e-mail is required"
        if (!email.isNullOrEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) errors["e-mail"] = "Invalid e-mail"
        if (!email.isNullOrEmpty() && userBy(email) != null) errors["e-mail"] = "This e-mail is already registered"
        user.str("affid")?.takeIf { it.isNotEmpty() }?.let { affid ->
            if (seed.getAsJsonArray("affiliates")?.none { it.asString == affid } != false) errors["affid"] = "Invalid invitation code"
        }
        if (!phone.isNullOrEmpty() && userBy(phone) != null) errors["phone"] = "This phone is already registered"
        if (!phone.isNullOrEmpty() && !Regex("\\+?[0-9]{6,15}").matches(phone)) errors["phone"] = "Invalid phone number"
        user.str("password")?.let { if (it.length < 6) errors["password"] = "Password must have at least 6 characters" }
        user.str("country")?.let { if (country(it) == null) errors["country"] = "Unknown country" }
        return errors
    }

    fun register() = with(routes) {
        route("POST", "$TR/v2/auth/authenticate") { call ->
            val username = call.json.str("username")
            val user = userBy(username)?.takeIf { it.password == call.json.str("password") }
                ?: throw ApiError(401, "Invalid username or password")
            json(200, mapOf("token" to jwt.issue(user.id)))
        }
        route("POST", "$TR/jwtoken/renew") { call ->
            val user = user(call)
            json(200, mapOf("token" to jwt.issue(user.id)))
        }

        route("POST", "$TR/registration/send-verification-code") { call ->
            val phone = call.json.obj("user")?.str("phone") ?: throw ApiError(422, "Validation Failed", mapOf("phone" to "Phone is required"))
            state.makeCode(phone)
            empty()
        }
        route("POST", "$TR/registration/request-verification-code-via-email") { call ->
            val email = call.json.obj("user")?.str("email") ?: throw ApiError(422, "Validation Failed", mapOf("email" to "E-mail is required"))
            state.makeCode(email)
            empty()
        }
        route("POST", "$TR/registration/validate-user") { call ->
            val body = call.json.obj("user") ?: JsonObject()
            val errors = validateUser(body, creating = false).toMutableMap()
            if (body.str("code") != null && !state.checkCode(codeIdentifier(body) ?: "", body.str("code"), consume = false)) {
                errors["code"] = "Invalid verification code"
            }
            if (errors.isNotEmpty()) throw ApiError(422, "Validation Failed", errors)
            empty()
        }
        route("POST", "$TR/registration/create-user") { call ->
            val body = call.json.obj("user") ?: throw ApiError(400, "Missing user")
            val errors = validateUser(body).toMutableMap()
            if (body.str("password").isNullOrEmpty()) errors["password"] = "Password is required"
            val identifier = codeIdentifier(body)
            if (identifier != null && errors.isEmpty() && !state.checkCode(identifier, body.str("code"))) errors["code"] = "Invalid verification code"
            if (errors.isNotEmpty()) throw ApiError(422, "Validation Failed", errors)
            val country = country(body.str("country"))
            val user = User(
                state.nextId(), body.str("email")?.ifEmpty { null }, body.str("phone")?.ifEmpty { null }, body.str("password")!!,
                body.str("firstname").orEmpty(), body.str("lastname").orEmpty(), country?.str("code"), body.str("city"),
                body.str("address"), body.str("jurisdiction") ?: country?.str("jurisdiction") ?: "bvi"
            )
            user.phoneVerified = user.phone != null && identifier == user.phone
            user.emailVerified = user.email != null && identifier == user.email
            user.lang = call.path("locale")
            state.users[user.id] = user
            state.createAccount(user, true, "demo", "mt4", "USD", 100, "Demo")
            seed.getAsJsonArray("welcomeMessages")?.forEach {
                val message = it.asJsonObject
                user.messages += Message(UUID.randomUUID().toString(), message.str("subject")!!, message.str("body")!!, System.currentTimeMillis())
            }
            log.info("Registered user ${user.id} (${user.login})")
            json(200, userJson(user))
        }

        route("POST", "$TR/forgot-password/send-verification-code") { call ->
            val identifier = call.json.obj("forgot_password")?.str("identifier")
            userBy(identifier) ?: throw ApiError(404, "User not found")
            state.makeCode("reset:$identifier")
            empty()
        }
        route("POST", "$TR/forgot-password/validate-verification-code") { call ->
            val body = call.json.obj("forgot_password") ?: JsonObject()
            if (!state.checkCode("reset:${body.str("identifier")}", body.str("code"), consume = false)) {
                throw ApiError(422, "Validation Failed", mapOf("code" to "Invalid verification code"))
            }
            empty()
        }
        route("POST", "$TR/forgot-password/set-password") { call ->
            val body = call.json.obj("forgot_password") ?: JsonObject()
            val user = userBy(body.str("identifier")) ?: throw ApiError(404, "User not found")
            val password = passwordPair(body.obj("password"))
            if (!state.checkCode("reset:${body.str("identifier")}", body.str("code"))) {
                throw ApiError(422, "Validation Failed", mapOf("code" to "Invalid verification code"))
            }
            user.password = password
            empty()
        }
        route("PUT", "$TR/user/change-password") { call ->
            val user = user(call)
            val body = call.json.obj("change_password") ?: JsonObject()
            if (body.str("currentPassword") != user.password) throw ApiError(422, "Validation Failed", mapOf("currentPassword" to "Wrong password"))
            user.password = passwordPair(body.obj("password"))
            empty()
        }

        route("GET", "$TR/user") { call -> json(200, userJson(user(call))) }
        route("PUT", "$TR/user") { call ->
            val user = user(call)
            val body = call.json
            if (body.has("email_verification_code")) {
                val email = body.str("email") ?: throw ApiError(422, "Validation Failed", mapOf("email" to "E-mail is required"))
                if (!state.checkCode(email, body.str("email_verification_code"))) {
                    throw ApiError(422, "Validation Failed", mapOf("email_verification_code" to "Invalid verification code"))
                }
                user.email = email
                user.emailVerified = true
                return@route json(200, mapOf("user" to userJson(user)))
            }
            body.str("phone")?.takeIf { it != user.phone }?.let { phone ->
                if (!state.checkCode(phone, body.str("code"))) throw ApiError(422, "Validation Failed", mapOf("code" to "Invalid verification code"))
                user.phone = phone
                user.phoneVerified = true
            }
            body.str("email")?.takeIf { it != user.email }?.let { user.email = it; user.emailVerified = false }
            body.str("firstname")?.let { user.firstName = it }
            body.str("lastname")?.let { user.lastName = it }
            body.str("country")?.let { user.country = country(it)?.str("code") ?: it }
            body.str("city")?.let { user.city = it }
            body.str("address")?.let { user.address = it }
            body.str("zipcode")?.let { user.zipCode = it }
            body.str("birthday")?.let { user.birthday = it }
            body.str("lang")?.let { user.lang = it }
            json(200, userJson(user))
        }
        route("GET", "$TR/user/verification/personal-data") { call ->
            val user = user(call)
            val fatca = user.personalData.obj("fatca")
            val settings = seed.obj("investmentSettings")
            json(200, mapOf(
                "user" to mapOf(
                    "city" to user.city, "zipcode" to user.zipCode, "address" to user.address,
                    "country" to (countryJson(user.country) ?: mapOf("id" to "0", "name" to "", "code" to null)),
                    "tax_info" to mapOf("tin" to user.taxId),
                    "fatca" to fatca?.let {
                        mapOf(
                            "citizenship" to countryJson(it.str("citizenship")), "resident" to it.get("resident")?.asBoolean,
                            "politician" to it.get("politician")?.asBoolean, "total_annual_income" to it.str("total_annual_income"),
                            "amount_of_funds_to_be_invested" to it.str("amount_of_funds_to_be_invested"),
                            "source_of_funds_to_be_invested" to it.str("source_of_funds_to_be_invested")
                        )
                    },
                    "plannedInvestment" to user.personalData.str("planned_investment"), "jurisdiction" to user.jurisdiction,
                    "birthday" to user.birthday
                ),
                "settings" to settings
            ))
        }

        route("GET", "$TR/config/countries") { _ ->
            json(200, countries().map {
                mapOf(
                    "id" to it.get("id").asInt, "name" to it.str("name"), "code" to it.str("code"),
                    "is_islamic" to (it.get("is_islamic")?.asBoolean ?: false), "is_available" to (it.get("is_available")?.asBoolean ?: true),
                    "is_eu" to (it.get("is_eu")?.asBoolean ?: false), "is_citizenship" to (it.get("is_citizenship")?.asBoolean ?: true)
                )
            })
        }
        route("GET", "$TR/config/trade-servers") { _ -> json(200, servers().map { serverJson(it) }) }
        route("GET", "$TR/registration/trade-server/classes") { _ ->
            json(200, seed.getAsJsonArray("accountClasses").map { it.asJsonObject }.map {
                mapOf("name" to it.str("name"), "title" to it.str("title"), "description" to it.str("description"), "client" to it.str("client"))
            })
        }
        route("GET", "$TR/dimension/jurisdiction") { call ->
            val country = country(call.q("country")) ?: throw ApiError(404, "Unknown country")
            json(200, mapOf("jurisdiction" to (country.str("jurisdiction") ?: "bvi")))
        }

        route("GET", "$TR/accounts") { call -> json(200, state.accountsOf(user(call)).filter { !it.archived }.map { accountJson(it) }) }
        route("GET", "$TR/accounts/overview") { call -> json(200, state.accountsOf(user(call)).map { overviewJson(it) }) }
        route("GET", "$TR/accounts/form/create-default-{type}-{client}") { call ->
            user(call)
            val param = { value: String, choices: Map<String, String> -> mapOf("value" to value, "required" to true, "choices" to choices) }
            json(200, mapOf("required" to true, "children" to mapOf(
                // Choices as the app reads them: leverage keyed by the value sent, labelled with the
                // number it shows after "1:"; swap types labelled, with the code sent as the value.
                "leverage" to param("100", leverages().associate { it.toString() to it.toString() }),
                "currency" to param("USD", (seed.getAsJsonArray("currencies")?.map { it.asString } ?: listOf("USD", "EUR")).associateWith { it }),
                "swap_type" to param("", mapOf("Regular" to "", "Swap free" to "S")),
                "send_report" to param("1", mapOf("Yes" to "1", "No" to "0")),
                "password" to mapOf("value" to "", "required" to false, "choices" to emptyMap<String, String>())
            )))
        }
        // A call without an "account" form asks for the user's default account of that kind: made once,
        // then the same account again. With the form (Open account), each call opens a new account.
        route("POST", "$TR/accounts/create-default-{type}-{client}") { call ->
            val user = user(call)
            val body = call.json.obj("account")
            val type = call.path("type")
            val demo = type == "demo"
            if (!demo && seed.getAsJsonArray("accountClasses").none { it.asJsonObject.str("name") == type }) throw ApiError(422, "Unknown account type $type")
            val leverage = body?.str("leverage")?.substringAfter(':')?.toIntOrNull() ?: 100
            if (leverage !in leverages()) throw ApiError(422, "Validation Failed", mapOf("leverage" to "Leverage 1:$leverage is not available"))
            val currency = body?.str("currency") ?: "USD"
            val kind = "${user.id}:$type-${call.path("client")}"
            synchronized(defaultAccounts) {
                val account = defaultAccounts[kind]?.takeIf { body == null }?.let { state.accounts[it] }
                    ?: state.createAccount(user, demo, type, call.path("client"), currency, leverage)
                if (body == null) defaultAccounts[kind] = account.id
                json(200, accountJson(account))
            }
        }
        route("GET", "$TR/accounts/{id}") { call ->
            val account = account(user(call), call.path("id"))
            val filters = call.query["filter[]"].orEmpty()
            if (filters.isNotEmpty() && "TradeServer" !in filters) json(200, mapOf("user" to userJson(state.users[account.userId]!!)))
            else json(200, accountJson(account))
        }
        route("GET", "$TR/accounts/{id}/trader-room-urls/{type}") { call ->
            val account = account(user(call), call.path("id"))
            val key = UUID.randomUUID().toString()
            pageKeys[key] = account.id
            json(200, mapOf("url" to "${state.baseUrl}traderroom/${call.path("type")}?key=$key"))
        }
        // The page the trader room URL opens: a form that deposits to, withdraws from or transfers from the account.
        route("GET", "/traderroom/{type}") { call ->
            val account = pageKeys[call.q("key")]?.let { state.accounts[it] } ?: throw ApiError(403, "Link expired")
            val type = call.path("type")
            // A transfer moves funds from this account to another account of the same user.
            val targets = if (type != "internal-transfer") "" else state.accountsOf(state.users[account.userId]!!)
                .filter { it.id != account.id && it.demo == account.demo && !it.archived }
                .joinToString("", "<select name=\"to\">", "</select>") { "<option value=\"${it.id}\">${it.userAccountId} (${it.currency})</option>" }
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                "<html><body><h3>${type.replaceFirstChar { it.uppercase() }} - account ${account.userAccountId}</h3>" +
                    "<p>Balance: ${"%.2f".format(Locale.US, account.balance)} ${account.currency}</p>" +
                    "<form method=\"post\" action=\"/traderroom/$type?key=${call.q("key")}\">$targets" +
                    "<input name=\"amount\" type=\"number\" step=\"0.01\" min=\"0.01\"/><button type=\"submit\">$type</button></form></body></html>"
            )
        }
        route("POST", "/traderroom/{type}") { call ->
            val account = pageKeys[call.q("key")]?.let { state.accounts[it] } ?: throw ApiError(403, "Link expired")
            val amount = call.form["amount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw ApiError(422, "Amount must be positive")
            synchronized(state) {
                when (call.path("type")) {
                    "deposit" -> {
                        account.balance += amount
                        account.operations += state.operation(account, "DEPOSIT", amount)
                    }
                    "withdraw", "withdrawal" -> {
                        if (state.equity(account) - state.margin(account) < amount) throw ApiError(422, "Not enough free margin")
                        account.balance -= amount
                        account.operations += state.operation(account, "WITHDRAWAL", -amount)
                    }
                    "internal-transfer" -> {
                        val target = call.form["to"]?.toIntOrNull()?.let { state.accounts[it] }
                            ?.takeIf { it.userId == account.userId && it.id != account.id && it.demo == account.demo && !it.archived }
                            ?: throw ApiError(422, "Choose another account of yours")
                        if (state.equity(account) - state.margin(account) < amount) throw ApiError(422, "Not enough free margin")
                        val credited = Math.round(amount * state.rate(account.currency, target.currency) * 100) / 100.0
                        account.balance -= amount
                        // The app's history knows deposits and withdrawals: a transfer is one of each.
                        account.operations += state.operation(account, "WITHDRAWAL", -amount)
                        target.balance += credited
                        target.operations += state.operation(target, "DEPOSIT", credited)
                        state.send(target, state.accountState(target))
                    }
                    else -> throw ApiError(404, "Unknown operation")
                }
                state.send(account, state.accountState(account))
            }
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>Done. Balance: ${"%.2f".format(Locale.US, account.balance)} ${account.currency}</p></body></html>")
        }
        route("PUT", "$TR/accounts/{id}/name") { call ->
            val account = account(user(call), call.path("id"))
            val name = call.json.str("name")?.trim()
            if (name.isNullOrEmpty() || name.length > 50) throw ApiError(422, "Validation Failed", mapOf("name" to "Name must have 1 to 50 characters"))
            account.name = name
            empty()
        }
        route("PUT", "$TR/accounts/{id}/favourite") { call -> account(user(call), call.path("id")).favourite = true; empty() }
        route("DELETE", "$TR/accounts/{id}/favourite") { call -> account(user(call), call.path("id")).favourite = false; empty() }
        route("PUT", "$TR/accounts/{id}/archive") { call ->
            val account = account(user(call), call.path("id"))
            if (account.orders.isNotEmpty()) throw ApiError(422, "Close the account's orders before archiving it")
            account.archived = true
            empty()
        }
        route("DELETE", "$TR/accounts/{id}/unarchive") { call -> account(user(call), call.path("id")).archived = false; empty() }
        route("GET", "$TR/accounts/{accountId}/leverages") { call ->
            account(user(call), call.path("accountId"))
            json(200, leverages().map { leverageJson(it) })
        }
        route("PATCH", "$TR/accounts/{accountId}/leverages") { call ->
            val account = account(user(call), call.path("accountId"))
            val leverage = call.json.get("leverage")?.asInt ?: throw ApiError(422, "Validation Failed", mapOf("leverage" to "Leverage is required"))
            if (leverage !in leverages()) throw ApiError(422, "Validation Failed", mapOf("leverage" to "Leverage 1:$leverage is not available"))
            synchronized(state) {
                account.leverage = leverage
                state.send(account, state.accountState(account))
            }
            empty()
        }
        route("GET", "$TR/accounts/{id}/marketplace-token") { call ->
            val account = account(user(call), call.path("id"))
            val token = UUID.randomUUID().toString()
            state.marketTokens[token] = account.id
            json(200, mapOf("token" to token, "marketplace_url" to state.baseUrl))
        }
        route("PUT", "$TR/accounts/demo/{id}/deposit") { call ->
            val account = account(user(call), call.path("id"))
            if (!account.demo) throw ApiError(422, "Only demo accounts take demo deposits")
            val amount = call.json.obj("demo_deposit")?.str("amount")?.toDoubleOrNull()?.takeIf { it > 0 }
                ?: throw ApiError(422, "Validation Failed", mapOf("amount" to "Amount must be positive"))
            synchronized(state) {
                account.balance += amount
                account.operations += state.operation(account, "DEPOSIT", amount)
                state.send(account, state.accountState(account))
            }
            json(200, mapOf("amount" to amount.toInt()))
        }
        route("POST", "$TR/contest/{contest}/claim") { call ->
            val user = user(call)
            val contest = call.path("contest")
            if (contest !in setOf("trade-for-rewards", "reach-for-success")) throw ApiError(404, "Unknown contest")
            if (user.messages.any { it.subject == "Reward claimed: $contest" }) throw ApiError(422, "Reward already claimed")
            user.messages += Message(UUID.randomUUID().toString(), "Reward claimed: $contest", "Your $contest reward claim was received.", System.currentTimeMillis())
            empty()
        }
        route("GET", "$TR/sum-sub/access-token") { call ->
            val user = user(call)
            json(200, mapOf("token" to "sbx:" + md5("${user.id}:${System.currentTimeMillis()}")))
        }
    }
}

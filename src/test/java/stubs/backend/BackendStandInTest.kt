package stubs.backend

import android.app.Application
import com.brilaria.core.network.marketplace.MarketplaceApi
import com.brilaria.core.network.model.ChartPoint
import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.parser.AccountStateUpdateMessageParser
import com.brilaria.core.network.parser.MarketMessageParser
import com.brilaria.core.network.parser.StringMessageParser
import com.brilaria.core.network.rest.traderroom.TraderRoomApi
import com.brilaria.core.network.rest.traderroom.model.AuthenticationBody
import com.brilaria.core.network.rest.traderroom.model.CreatePhoneVerificationBody
import com.brilaria.core.network.rest.traderroom.model.CreateUserBody
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.network.socket.adapter.SocketDataMessageAdapter
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.core.network.socket.parser.MessageFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {

    private lateinit var standIn: BackendStandIn
    private lateinit var traderRoom: TraderRoomApi

    // The app's trader room and marketplace Gson: names without @SerializedName lose a leading "m".
    private val gson = GsonBuilder().setFieldNamingStrategy { field ->
        val name = FieldNamingPolicy.IDENTITY.translateName(field)
        if (name.startsWith("m") && !field.isAnnotationPresent(SerializedName::class.java)) {
            name.substring(1).let { it.substring(0, 1).lowercase() + it.substring(1) }
        } else name
    }.create()
    // As the app's Moshi: chart points arrive as [date, value] pairs (its ChartPointAdapter is internal).
    private val moshi = Moshi.Builder().add(ChartPoint::class.java, object : JsonAdapter<ChartPoint>() {
        override fun fromJson(reader: JsonReader): ChartPoint {
            reader.beginArray()
            return ChartPoint(reader.nextString(), reader.nextDouble()).also { reader.endArray() }
        }

        override fun toJson(writer: JsonWriter, value: ChartPoint?) = Unit
    }).add(KotlinJsonAdapterFactory()).build()

    private fun retrofit(url: String, moshiJson: Boolean = false) = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(if (moshiJson) MoshiConverterFactory.create(moshi) else GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Before
    fun setUp() {
        standIn = BackendStandIn.start(port = 0, tickMillis = 100)
        traderRoom = retrofit(standIn.baseUrl).create(TraderRoomApi::class.java)
    }

    @After
    fun tearDown() = standIn.shutdown()

    /** Registers with a phone code and logs in; returns the bearer token. */
    private fun register(phone: String = "+4915112345678", password: String = "secret1"): String {
        traderRoom.createVerificationCode("en", CreatePhoneVerificationBody(CreatePhoneVerificationBody.UserBody(phone))).blockingAwait()
        val code = standIn.state.codes.getValue(phone)
        traderRoom.createUser("en", CreateUserBody(CreateUserBody.UserBody("Ada", "Lovelace", null, "DE", "Berlin", "Street 1", phone, null, null, null, password, code, "phone", null, null)))
            .blockingGet()
        return "Bearer " + traderRoom.authenticate("en", AuthenticationBody(phone, password)).blockingGet().token
    }

    private fun marketplaceLogin(token: String): Pair<MarketplaceApi, MarketplaceSessionResponse> {
        val account = traderRoom.accounts("en", token).blockingGet().single()
        val marketToken = traderRoom.getMarketPlaceToken("en", account.id!!, token).blockingGet()
        val api = retrofit(marketToken.marketplaceUrl).create(MarketplaceApi::class.java)
        return api to api.login(marketToken.token, account.userAccountId!!, md5(marketToken.token + "local-key"), "android").blockingGet()
    }

    @Test
    fun registrationCodeLogsInWithItsPasswordAndGetsADemoAccount() {
        val token = register()

        val account = traderRoom.accounts("en", token).blockingGet().single()
        assertEquals(10, account.type)
        assertEquals(10000.0, account.tradeAccount!!.balance, 0.0)
        assertEquals("Ada", traderRoom.user("en", token).blockingGet().firstName)
        val wrong = runCatching { traderRoom.authenticate("en", AuthenticationBody("+4915112345678", "other")).blockingGet() }
        assertEquals(401, (wrong.exceptionOrNull() as HttpException).code())
        val noToken = runCatching { traderRoom.accounts("en", "Bearer forged").blockingGet() }
        assertEquals(401, (noToken.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun closedOrderMovesTheBalanceByItsProfit() {
        val token = register()
        val (api, session) = marketplaceLogin(token)

        val placed = api.placeOrder(session.sid, "EURUSD", null, 0.1, null, null, null, null).blockingGet()
        assertEquals(1, api.getOpenedOrders(session.sid, null).blockingGet().size)
        api.closeOrder(session.sid, placed.mId, null).blockingGet()

        val closed = api.getClosedOrdersList(session.sid, 10, null, null, null, false).blockingGet().mOrders.single()
        assertEquals(placed.mPrice, closed.openPrice, 1e-9)
        assertTrue(api.getOpenedOrders(session.sid, null).blockingGet().isEmpty())
        val balance = traderRoom.accounts("en", token).blockingGet().single().tradeAccount!!.balance
        assertEquals(10000.0 + closed.pl, balance, 0.005)
        val tooBig = runCatching { api.placeOrder(session.sid, "EURUSD", null, 50.0, null, null, null, null).blockingGet() }
        assertEquals(400, (tooBig.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun websocketStreamsTicksAndAccountStateTheAppParses() {
        val (_, session) = marketplaceLogin(register())
        val frames = LinkedBlockingQueue<String>()
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("${standIn.baseUrl}ws/").addHeader("sid", session.sid).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text) }
            }
        )
        val adapter = SocketDataMessageAdapter.Factory(moshi, MessageFactory(hashMapOf<String, StringMessageParser>(
            "m" to MarketMessageParser(moshi), "AccountStateUpdate" to AccountStateUpdateMessageParser(moshi)
        ))).create()
        var tick: TradeSocketData.MarketMessageData? = null
        var accountState: TradeSocketData.AccountStateMessageData? = null
        val deadline = System.currentTimeMillis() + 5000
        while ((tick == null || accountState == null) && System.currentTimeMillis() < deadline) {
            val frame = frames.poll(1, TimeUnit.SECONDS) ?: continue
            if (frame.contains("\"t\":\"m\"")) tick = adapter.fromMessage(frame) as TradeSocketData.MarketMessageData
            if (frame.contains("\"t\":\"AccountStateUpdate\"")) accountState = adapter.fromMessage(frame) as TradeSocketData.AccountStateMessageData
        }
        socket.close(1000, null)

        if (tick == null || accountState == null) fail("no tick or account state frame")
        assertTrue(tick!!.tick.instrumentName in session.active.subscribed.map { it.name })
        assertTrue(tick.tick.bid!! < tick.tick.ask!!)
        assertEquals(10000.0, accountState!!.accountState.equity, 0.0)
    }

    @Test
    fun leadersAreFilteredAndAFollowedLeaderIsInTheWatchList() = runBlocking {
        val token = register()
        val api = retrofit(standIn.baseUrl, moshiJson = true).create(ForexNetworkApi::class.java)

        assertEquals(listOf(102), api.getLeaders("en", "", 0, 10, mapOf("risks" to "1")).data.map { it.id })
        assertEquals(listOf(101, 102), api.getLeaders("en", "", 0, 2, mapOf("sort" to "perf_score2")).data.map { it.id })
        assertEquals(4, api.getLeaders("en", "", 0, 2, emptyMap()).count)
        api.followLeader("en", token, 101)
        val leader = api.getLeader(token, "en", 101).body()!!
        assertTrue(leader.inWatchList)
        assertEquals(52, leader.watchers)
    }
}

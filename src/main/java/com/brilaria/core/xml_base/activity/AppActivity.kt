package com.brilaria.core.xml_base.activity

import com.brilaria.core.domain.orders.repository.OrdersRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the data-binding screens, on top of the connection and session handling of
 * NoConnectionActivity.
 */
@AndroidEntryPoint
abstract class AppActivity : Hilt_AppActivity() {

    @Inject
    lateinit var ordersRepository: OrdersRepository
}

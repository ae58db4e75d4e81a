package com.tools.app.common

import com.lorsalin.coin.sdk.CoinSdk
import com.lorsalin.coin.sdk.entity.AppType
import com.lorsalin.coin.sdk.entity.CustomerServiceType

/** The contact list to show: the OUT list for AppType.Y users, the plain one for the others. */
fun getCustomerServiceType(): CustomerServiceType =
    if (CoinSdk.getInstance().appType == AppType.Y) CustomerServiceType.OUT else CustomerServiceType.IN

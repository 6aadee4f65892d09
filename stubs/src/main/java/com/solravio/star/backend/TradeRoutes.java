/* Stand-in backend, area "Coupon trade: buy, sell, transfer, scan to pay, orders, my coupons, the exchange area" (see StandInBackend). */
package com.solravio.star.backend;

final class TradeRoutes {

    private final StandInBackend b;

    TradeRoutes(StandInBackend backend) {
        b = backend;
    }
}

/* Stand-in backend, area "Merchant: store intake, dashboard, statistics, clerks, QR codes, material, users" (see StandInBackend). */
package com.solravio.star.backend;

final class MerchantRoutes {

    private final StandInBackend b;

    MerchantRoutes(StandInBackend backend) {
        b = backend;
    }
}

/* Stand-in backend, area ""My": profile, security, wallet, bank cards and withdrawals, addresses" (see StandInBackend). */
package com.solravio.star.backend;

final class MyRoutes {

    private final StandInBackend b;

    MyRoutes(StandInBackend backend) {
        b = backend;
    }
}

/* Stand-in backend, area "Points mall" (see StandInBackend). */
package com.solravio.star.backend;

final class MallRoutes {

    private final StandInBackend b;

    MallRoutes(StandInBackend backend) {
        b = backend;
    }
}

/* Stand-in backend, area "Messages: announcements and notices" (see StandInBackend). */
package com.solravio.star.backend;

final class MessageRoutes {

    private final StandInBackend b;

    MessageRoutes(StandInBackend backend) {
        b = backend;
    }
}

/* Stand-in backend, area "Community (food circle): topics, comments, likes, posts, follows" (see StandInBackend). */
package com.solravio.star.backend;

final class CommunityRoutes {

    private final StandInBackend b;

    CommunityRoutes(StandInBackend backend) {
        b = backend;
    }
}

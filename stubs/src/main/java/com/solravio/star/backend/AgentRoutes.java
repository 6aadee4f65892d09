/* Stand-in backend, area "Agents, BD and partners" (see StandInBackend). */
package com.solravio.star.backend;

final class AgentRoutes {

    private final StandInBackend b;

    AgentRoutes(StandInBackend backend) {
        b = backend;
    }
}

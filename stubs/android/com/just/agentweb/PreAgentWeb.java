// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// the AgentWeb made by createAgentWeb(), before a page is loaded.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;
    private boolean mReady;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        mReady = true;
        return this;
    }

    /** Loads the url (none when null) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        if (!mReady) {
            ready();
        }
        return mAgentWeb.go(url);
    }

    public AgentWeb get() {
        ready();
        return mAgentWeb;
    }
}

/*
 * Immutable holder of one auth_action header value, posted on EventBus for subscribers to read.
 */
package com.eltevio.dgc.entity.event;

/**
 * Posted when a reply carries an auth_action header.
 */
public class ForbiddenEvent {
    private final String authAction;

    public ForbiddenEvent(String authAction) {
        this.authAction = authAction;
    }

    public String getAuthAction() {
        return authAction;
    }
}

package com.brivatec.gremorelib;

/**
 * What one ad show reports back. Callers override only what they need.
 */
public interface IShowListener {
    /**
     * The ad flow is over; finish tells whether an ad was shown (false: the caller may try another).
     */
    default void onEndNextStep(boolean finish) {
    }

    default void onAdShow(String codeId) {
    }

    /**
     * Ends the flow without an ad.
     */
    default void onForceEnd(boolean finish) {
        onEndNextStep(finish);
    }

    default void onAdLoadEnd(boolean success) {
    }
}

package callbacks;

import ads.activity.Payload;

/**
 * Stand-in for a User Messaging Platform SDK listener; only the member MultiTypeHolder
 * implements.
 */
public interface PayloadListener {
    void onPayload(Payload payload);
}

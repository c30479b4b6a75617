package ads.activity;

import android.app.Application;

/**
 * Stand-in for the User Messaging Platform SDK's application wrapper.
 */
public class ApplicationWrapper {
    public ApplicationWrapper(Application application) {
    }
}

package ads.activity;

import android.app.Application;

/**
 * Stand-in for the User Messaging Platform SDK's application wrapper; it keeps the application.
 */
public class ApplicationWrapper {
    public final Application application;

    public ApplicationWrapper(Application application) {
        this.application = application;
    }
}

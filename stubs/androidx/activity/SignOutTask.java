package androidx.activity;

/**
 * Stand-in for the Play Services Runnable posted on sign-out; it does nothing here.
 */
public class SignOutTask implements Runnable {
    public SignOutTask(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}

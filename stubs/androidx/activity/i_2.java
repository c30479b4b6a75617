package androidx.activity;

/**
 * Stand-in for the Play Services Runnable (an R8 lambda class) posted on sign-out; it does
 * nothing here.
 */
public class i_2 implements Runnable {
    public i_2(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}

package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' TaskCompletionSource (an R8 name): a is its task, whose f sets the
 * result; nothing waits on it here.
 */
public class c_2 {
    public final Task a = new Task();

    public static class Task {
        public void f(Object result) {
        }
    }
}

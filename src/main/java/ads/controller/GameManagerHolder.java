/*
 * A shared GameManager slot; volatile makes writes visible across threads.
 */
package ads.controller;

public abstract class GameManagerHolder {
    public static volatile GameManager instance;
}

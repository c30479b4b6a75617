/*
 * Callback for elapsed whole milliseconds, called by DrawThread once per frame.
 */
package scene.view;

 public interface Tickable
 {
   void update( long timeDiff );
 }

package ads.util;

import androidx.core.app.TaskHandle;

/**
 * Maps menu item ids to level codes.
 */
public abstract class GameIdMapper extends TaskHandle {

  /** Maps a menu item id to a level code; returns 0 for unrecognised ids. */
  public static int mapCode(int gameCode) {
    // Inverse of the level-to-item switch in BoardTouchHandler. Ids 41 and every unknown id give
    // levels 14 and 0.
    return switch (gameCode) {
      case 41 -> 14;
      case 42 -> 0;
      case 43 -> 1;
      case 44 -> 2;
      case 45 -> 3;
      case 46 -> 4;
      case 47 -> 5;
      case 48 -> 6;
      case 57 -> 21;
      case 58 -> 41;
      case 59 -> 61;
      case 60 -> 80;
      case 61 -> 7;
      case 62 -> 8;
      case 63 -> 91;
      default -> 0;
    };
  }
}
